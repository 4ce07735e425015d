package tv.athena.http.api

/**
 * The answer to an IRequest. getResult() is the body read as the request's response type: the
 * text for String, the stream for InputStream, otherwise the JSON parsed into that type; null
 * when it cannot be read.
 */
interface IResponse<T> {

    fun getResult(): T?

    fun getStatusCode(): Int

    /**
     * Never null, unlike IRequest.getHeaders.
     */
    fun getHeaders(): MutableMap<String, String>

    fun getHeader(key: String): String?
}
