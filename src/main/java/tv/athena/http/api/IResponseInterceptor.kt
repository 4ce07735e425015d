package tv.athena.http.api

import java.io.IOException

/**
 * 这是用于 response 结果拦截处理的接口
 * 如果扩展请求 response 的响应监听，只需要自己实现此接口
 */
interface IResponseInterceptor {
    /**
     * 拦截器用来监测请求返回结果的拦截
     * @param request           请求
     * @param response          请求response的body
     * @param cost              耗时
     * @param throwable         错误信息
     */
    @Throws(IOException::class)
    fun intercept(request: IRequest<*>, response: IResponse<*>?, cost: Long, throwable: Throwable?)
}
