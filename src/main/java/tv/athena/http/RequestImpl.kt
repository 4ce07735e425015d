/*
 * Holds the state of one HTTP request (URL, method, headers, query params, body, multipart parts,
 * progress listener) and hands itself to HttpManager for a blocking execute or a callback-based
 * enqueue. The setters can be chained because each one returns the same instance. The header,
 * param and multipart collections stay null until the first non-null value is added, so their
 * getters may return null. Cancellation goes through mCall, which this class reads but never
 * assigns, so cancel and isCanceled report false while it is null.
 */
package tv.athena.http

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedHashMap
import okhttp3.Call
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.IResponse
import tv.athena.http.api.IUpLoadRequest
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener

class RequestImpl<T> : IUpLoadRequest<T> {

    /**
     * Stays empty until setUrl is called.
     */
    var mUrl: String = ""
    /**
     * Defaults to GET when setMethod is never called.
     */
    var mMethod: String = "GET"
    var mHeaders: MutableMap<String, String>? = null
    var mParams: MutableMap<String, String>? = null
    //是否已执行过请求(execute)
    var mIsExecuted: Boolean = false
    /**
     * The only link used for cancellation; it is null unless assigned from outside this class.
     */
    var mCall: Call? = null
    //上传需要的参数
    /**
     * 上传文件回调的
     */
    var mProgressListener: IProgressListener? = null
    /**
     * 上传所需的文件集合
     */
    var mMultipartBodyList: MutableList<IMultipartBody>? = null
    /**
     * 上传文件的类型
     */
    var mMultiPartType: String? = null
    /**
     * Stored untyped by setBody, with no check on what kind of object is passed.
     */
    var mBody: Any? = null

    /**
     * 响应参数类型
     */
    lateinit var mResponseType: Type

    var mExecuteTime = 0L

    override fun getUrl(): String {
        return this.mUrl
    }

    override fun getMethod(): String {
        return this.mMethod
    }

    override fun getHeaders(): MutableMap<String, String>? {
        return this.mHeaders
    }

    override fun getHttpParams(): Map<String, String>? {
        return this.mParams
    }

    override fun setBody(body: Any) {
        this.mBody = body
    }

    override fun execute(): IResponse<T>? {
        return HttpManager.execute(this)
    }

    override fun enqueue(callback: ICallback<T>) {
        HttpManager.enqueue(this, callback)
    }

    /**
     * With no call attached nothing is cancelled and false is returned; otherwise the result is
     * whatever the call reports right after cancel.
     */
    override fun cancel(): Boolean {
        mCall?.cancel()
        return mCall?.isCanceled() ?: false
    }

    override fun isCanceled(): Boolean {
        return mCall?.isCanceled() ?: false
    }

    override fun setUrl(url: String): RequestImpl<T> {
        this.mUrl = url
        return this
    }

    override fun setMethod(method: String): RequestImpl<T> {
        this.mMethod = method
        return this
    }

    /**
     * A null map is ignored. Incoming keys overwrite equal keys and keep insertion order, so
     * addHeaders(mapOf("A" to "1")) followed by addHeader("A", "2") leaves A=2.
     */
    override fun addHeaders(headers: Map<String, String>?): RequestImpl<T> {
        if (headers != null) {
            checkHeadersMap()
            this.mHeaders?.putAll(headers)
        }
        return this
    }

    override fun getHeader(name: String): String? {
        return this.mHeaders?.get(name)
    }

    /**
     * A null value is skipped, so it neither stores anything nor removes an existing header of
     * that name.
     */
    override fun addHeader(name: String, value: String?): RequestImpl<T> {
        if (value != null) {
            checkHeadersMap()
            this.mHeaders?.put(name, value)
        }
        return this
    }

    /**
     * Creates the map only when it is absent, so entries added earlier survive repeated calls.
     */
    private fun checkHeadersMap() {
        this.mHeaders = this.mHeaders ?: LinkedHashMap()
    }

    /**
     * Follows the same rules as addHeaders: a null map is ignored, later values replace earlier
     * ones, and insertion order is kept.
     */
    override fun addHttpParams(params: Map<String, String>?): RequestImpl<T> {
        if (params != null) {
            checkParamsMap()
            this.mParams?.putAll(params)
        }
        return this
    }

    /**
     * A null value leaves any existing param of that name unchanged.
     */
    override fun addHttpParam(name: String, value: String?): RequestImpl<T> {
        if (value != null) {
            checkParamsMap()
            this.mParams?.put(name, value)
        }
        return this
    }

    override fun getHttpParam(name: String): String? {
        return this.mParams?.get(name)
    }

    private fun checkParamsMap() {
        this.mParams = this.mParams ?: LinkedHashMap()
    }

    /**
     * Parts are appended in call order, and duplicates are kept.
     */
    fun addMultipartBody(args: IMultipartBody): RequestImpl<T> {
        this.mMultipartBodyList = this.mMultipartBodyList ?: ArrayList()
        this.mMultipartBodyList?.add(args)
        return this
    }

    /**
     * Appends the whole list after any parts already added, creating the list on first use.
     */
    fun addMultipartBodys(args: List<IMultipartBody>): RequestImpl<T> {
        this.mMultipartBodyList = this.mMultipartBodyList ?: ArrayList()
        this.mMultipartBodyList?.addAll(args)
        return this
    }

    override fun setProgressListener(progressListener: IProgressListener): RequestImpl<T> {
        this.mProgressListener = progressListener
        return this
    }

    fun setMultiPartType(multiPartType: String): RequestImpl<T> {
        this.mMultiPartType = multiPartType
        return this
    }

    /**
     * Leaves out the body, multipart parts, listener and call.
     */
    override fun toString(): String {
        return "RequestImpl(mUrl='$mUrl', mMethod='$mMethod', mHeaders=$mHeaders, mParams=$mParams, mIsExecuted=$mIsExecuted,  mMultiPartType=$mMultiPartType)"
    }
}
