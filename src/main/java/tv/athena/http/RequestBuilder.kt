/*
 * Builds an HTTP request through chained calls that each return the builder. Most setters forward
 * straight into the RequestImpl held in mRequest, while GET parameters build up locally as an
 * encoded query string. toRequest then joins the base url with that query, stores the result on
 * mRequest and returns that same instance, so GET parameters added after toRequest are not on the
 * url it set.
 */
package tv.athena.http

import android.util.Log
import java.net.URLEncoder
import tv.athena.http.api.IMultipartBody

open class RequestBuilder<T> {

    /**
     * Every forwarding setter writes into this instance; assigning a new one drops what was
     * forwarded before.
     */
    var mRequest = RequestImpl<T>()

    private var relativeUrl: String = ""
    /**
     * When non-null, createUrl uses this in place of relativeUrl.
     */
    var mGotUrl: String? = null

    /**
     * Holds "name=value&" pairs in call order; it is never cleared, so each toRequest call
     * includes every pair added so far.
     */
    private val getParamBuilder = StringBuilder()

    fun addMultipartBody(args: IMultipartBody): RequestBuilder<T> {
        mRequest.addMultipartBody(args)
        return this
    }

    fun addMultipartBodys(args: List<IMultipartBody>): RequestBuilder<T> {
        mRequest.addMultipartBodys(args)
        return this
    }

    fun addGetParams(params: Map<String, String>): RequestBuilder<T> {
        // map is used only for its side effect of appending, in the map's iteration order.
        params.map {
            // Keys are appended as given and values are URL-encoded; each pair ends in "&",
            // trimmed later in createUrl.
            getParamBuilder.append(it.key).append("=").append(URLEncoder.encode(it.value, "UTF-8")).append("&")
        }
        return this
    }

    fun addGetParam(name: String, value: String): RequestBuilder<T> {
        getParamBuilder.append(name).append("=").append(URLEncoder.encode(value, "UTF-8")).append("&")
        return this
    }

    fun addPostParams(params: Map<String, String>): RequestBuilder<T> {
        mRequest.addHttpParams(params)
        return this
    }

    fun addPostParam(name: String, value: String): RequestBuilder<T> {
        mRequest.addHttpParam(name, value)
        return this
    }

    fun setRelativeUrl(url: String): RequestBuilder<T> {
        // Each url set is logged at error level.
        Log.e("HttpService:", "builder   --url:" + url)
        relativeUrl = url
        return this
    }

    fun addHeader(name: String, value: String): RequestBuilder<T> {
        mRequest.addHeader(name, value)
        return this
    }

    fun addHeaders(headers: Map<String, String>): RequestBuilder<T> {
        mRequest.addHeaders(headers)
        return this
    }

    fun setMethod(method: String): RequestBuilder<T> {
        mRequest.setMethod(method)
        return this
    }

    fun setMultiPartType(multiPartType: String): RequestBuilder<T> {
        mRequest.setMultiPartType(multiPartType)
        return this
    }

    fun setBody(body: Any): RequestBuilder<T> {
        mRequest.setBody(body)
        return this
    }

    /**
     * Calling this again rebuilds the url from the current base and all collected parameters.
     */
    fun toRequest(): RequestImpl<T> {
        val req = mRequest
        val url = createUrl()
        req.setUrl(url)
        return req
    }

    // Base url (the resolved one if set, else the relative one) followed by the query parameters
    private fun createUrl(): String {
        val urlBuilder = StringBuilder(mGotUrl ?: relativeUrl)
        // With no GET parameters, the base url is returned unchanged.
        if (getParamBuilder.isNotEmpty()) {
            // If the base url already holds "?", the params are joined on with "&", so "a?x=1"
            // plus "y=2" gives "a?x=1&y=2".
            urlBuilder.append(if (urlBuilder.contains("?")) "&" else "?")
            // drop the trailing "&"
            urlBuilder.append(getParamBuilder, 0, getParamBuilder.length - 1)
        }
        return urlBuilder.toString()
    }
}
