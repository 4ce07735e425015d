package tv.athena.http.api

import tv.athena.http.api.callback.ICallback

/**
 * One HTTP request: what a service interface method of IHttpService.create returns. The setters
 * return the request so calls can be chained.
 */
interface IRequest<T> {

    fun getUrl(): String

    fun setUrl(url: String): IRequest<T>

    fun getMethod(): String

    fun setMethod(method: String): IRequest<T>

    fun getHeaders(): MutableMap<String, String>?

    fun getHeader(name: String): String?

    fun addHeader(name: String, value: String?): IRequest<T>

    fun addHeaders(headers: Map<String, String>?): IRequest<T>

    /**
     * A read-only Map, while getHeaders gives a MutableMap.
     */
    fun getHttpParams(): Map<String, String>?

    fun getHttpParam(name: String): String?

    fun addHttpParam(name: String, value: String?): IRequest<T>

    fun addHttpParams(params: Map<String, String>?): IRequest<T>

    /**
     * Returns nothing, unlike the setters, so it ends a chain.
     */
    fun setBody(body: Any)

    /**
     * Runs the request on the calling thread; null when an interceptor stops it or it fails.
     */
    fun execute(): IResponse<T>?

    /**
     * Runs the request in the background; the callback gets exactly one call.
     */
    fun enqueue(callback: ICallback<T>)

    fun cancel(): Boolean

    fun isCanceled(): Boolean
}
