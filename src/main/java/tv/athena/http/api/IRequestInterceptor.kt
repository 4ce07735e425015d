/*
 * Declares a hook that receives each IRequest and may throw IOException.
 */
package tv.athena.http.api

import java.io.IOException

interface IRequestInterceptor {
    /**
     * @return [true] 正常执行，[false] 中断当前执行
     */
    @Throws(IOException::class)
    fun intercept(request: IRequest<*>): Boolean
}
