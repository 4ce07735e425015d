/*
 * Wraps an OkHttp response body and turns it into a result typed by mResponseType. For a String
 * type it returns the text, for an InputStream type the raw byte stream, and for any other type it
 * parses the text as JSON. getContent reads the body as text at most once, caches the string and
 * sets isClose. getResult turns any exception into null.
 */
package tv.athena.http

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import okhttp3.ResponseBody
import tv.athena.http.api.IResponse
import tv.athena.util.JsonUtils

class ResponseImpl<T>(private val mResponseType: Type) : IResponse<T> {
    /**
     * Generic types such as List<Foo> are not Class instances, so they go straight to JSON
     * parsing.
     */
    override fun getResult(): T? = try {
        if (mResponseType is Class<*>) {
            if (String::class.java.isAssignableFrom(mResponseType)) {
                getContent() as T?

            } else if (InputStream::class.java.isAssignableFrom(mResponseType)) {
                // The stream is returned unread, and isClose stays false.
                okHttpResponseBody?.byteStream() as T?
            } else {
                // A missing body gives null here, and the !! throws, which the catch below turns
                // into a null result.
                val c = getContent()!!
                val parsed: Any? = JsonUtils.fromJson(c, mResponseType)
                parsed as T?
            }
        } else {
            val c = getContent()!!
            val parsed: Any? = JsonUtils.fromJson(c, mResponseType)
            parsed as T?
        }
    } catch (e: Exception) {
        null
    }


    /**
     * -1 marks "no status"; getStatusCode also maps null to -1.
     */
    var mCode: Int? = -1
    var mHeaders = mutableMapOf<String, String>()
    var mContent: String? = null
    //是否已经关闭
    var isClose = false

    var okHttpResponseBody: ResponseBody? = null

    override fun getHeaders(): MutableMap<String, String> {
        return mHeaders
    }

    @Throws(IOException::class)
    fun getContent(): String? {
        // Once the body has been read, the cached string is returned as is, even when empty.
        if (!isClose) {
            if (mContent.isNullOrEmpty()) {
                mContent = okHttpResponseBody?.string()
                isClose = true
            }
        }
        return mContent
    }

    override fun getStatusCode(): Int {
        return this.mCode ?: -1
    }

    override fun getHeader(key: String): String? {
        return mHeaders[key]
    }

    override fun toString(): String {
        return "ResponseImpl(mCode=$mCode, mHeaders=$mHeaders)"
    }
}
