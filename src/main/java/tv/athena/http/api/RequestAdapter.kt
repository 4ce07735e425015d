package tv.athena.http.api

import java.lang.reflect.Type

/**
 * 用来给用户适配成自定义的并且更加上层的请求调用方式。
 * 例如
 * 有的使用 Rxjava 来作为返回数据 <[io.reactivex.Observable]>
 * 有的使用 AsyncTask 的运行
 * <[android.os.AsyncTask]>
 */
interface RequestAdapter<R, out T> {

    /**
     * 把具体的请求适配成自己想要的调用方式。
     * 例如
     * Rxjava 方式的返回数据类型 <[io.reactivex.Observable]>
     * 无返回数据类型 <[Unit]>
     * void 方式 无返回数据类型  <[Unit]>
     * AsyncTask 方式   <[android.os.AsyncTask]>
     */
    fun adapt(request: IRequest<R>): T

    /**
     * Returns an adapter when this factory handles the given return type, otherwise null so
     * another factory can be tried.
     */
    abstract class Factory {

        /**
         * 得到适配器
         *
         * @return 如果是适合此工厂的结果
         */
        abstract operator fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            httpService: IHttpService
        ): RequestAdapter<*, *>?

    }

}
