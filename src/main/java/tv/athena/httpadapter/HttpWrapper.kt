package tv.athena.httpadapter

import tv.athena.http.RequestBuilder
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback

/**
 * The request that httpEnqueue and httpExecute build: their block sets it up through
 * RequestBuilder's setters (url, method, params, headers, body), and the result is read as
 * resultType. enqueue() sends it and drops the answer.
 */
class HttpWrapper<M>(private val resultType: Class<M>) : RequestBuilder<M>() {

    /**
     * Each call builds a fresh request from the current settings, so calling execute or enqueue
     * twice sends twice.
     */
    private fun request() = toRequest().also { it.mResponseType = resultType }

    fun execute(): IResponse<M>? = request().execute()

    /**
     * Both callbacks are empty: the answer and any failure are dropped.
     */
    fun enqueue() = request().enqueue(object : ICallback<M> {
        override fun onResponse(response: IResponse<M>) {}

        override fun onFailure(request: IRequest<M>, t: Throwable?) {}
    })
}
