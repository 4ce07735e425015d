/*
 * Delivers an HTTP call's outcome: onResponse gets the response and may throw IOException, while
 * onFailure gets the request and a nullable cause.
 */
package tv.athena.http.api.callback

import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import java.io.IOException

/**
 * desc   : CallBack
 */
interface ICallback<T> {

    @Throws(IOException::class)
    fun onResponse(response: IResponse<T>)

    fun onFailure(request: IRequest<T>, t: Throwable?)
}
