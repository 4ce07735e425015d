/*
 * Sends HTTP requests through one shared OkHttp client built from a HttpService, either blocking
 * via execute or asynchronously via enqueue. initHttpService must run first, because it stores the
 * service and builds the client that both paths use. Each request first passes the service's
 * request interceptors, which can stop it. It then becomes an OkHttp Call built from its URL,
 * headers, method and a body chosen from multipart parts, form params or a raw body. The raw
 * response is wrapped into a ResponseImpl and handed to the response interceptors together with
 * the elapsed time.
 */
package tv.athena.http

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.http.okhttp.NetCacheInterceptor
import tv.athena.http.okhttp.OkHttpDns
import tv.athena.http.okhttp.ResponseCacheInterceptor
import tv.athena.http.okhttp.RetryInterceptor
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs

/**
 * 请求执行类
 */
object HttpManager {

    val TAG: String = "HttpManager"
    val TEXT: MediaType? = MediaType.parse("text/plain; charset=utf-8")
    val STREAM: MediaType? = MediaType.parse("application/octet-stream")
    val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")

    /**
     * Both are lateinit, so using execute or enqueue before initHttpService throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHttpService: HttpService
    lateinit var mOkHttpClient: OkHttpClient

    fun initHttpService(httpService: HttpService) {
        mHttpService = httpService
        initOkHttp()
    }

    /**
     * Timeouts from the service are read as milliseconds. Calling this again replaces the client
     * for later calls only; calls already created keep the old one.
     */
    fun initOkHttp() {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.retryOnConnectionFailure(true)
        clientBuilder.followRedirects(true)
        clientBuilder.connectTimeout(
            mHttpService.connectTimeout().toLong(),
            TimeUnit.MILLISECONDS
        )
        clientBuilder.readTimeout(
            mHttpService.readTimeout().toLong(),
            TimeUnit.MILLISECONDS
        )
        clientBuilder.writeTimeout(
            mHttpService.writeTimeout().toLong(),
            TimeUnit.MILLISECONDS
        )
        // The custom resolver is wrapped only when the service returns a non-null one; otherwise
        // OkHttp's default DNS stays.
        mHttpService.dns()?.let {
            clientBuilder.dns(OkHttpDns(it))
        }

        // Retries are added only for a positive count, on top of OkHttp's own connection-failure
        // retry enabled above.
        if (mHttpService.maxRetry() > 0) {
            clientBuilder.addInterceptor(RetryInterceptor(mHttpService.maxRetry()))
        }
        // The disk cache sits in a "network" folder under the app cache dir, capped at 10485760
        // bytes (10 MB). ResponseCacheInterceptor goes in as a network interceptor and so sees
        // server responses, while NetCacheInterceptor is an application interceptor that sees each
        // request before the cache does; both get the same cacheMaxAge.
        if (mHttpService.isCacheEnabled()) {
            Log.d(TAG, "network cache filePath ${StorageDirs.getCacheDir(AppContext.getContext())}")
            clientBuilder.cache(
                Cache(
                    File(StorageDirs.getCacheDir(AppContext.getContext()).toString(), "network"),
                    10485760L // 10 MB
                )
            )
            clientBuilder.addNetworkInterceptor(
                ResponseCacheInterceptor(
                    mHttpService.cacheMaxAge()
                )
            )
            clientBuilder.addInterceptor(
                NetCacheInterceptor(
                    mHttpService.cacheMaxAge()
                )
            )
        }
        //log开关
        if (mHttpService.isLogEnabled()) {
            // BASIC logs only request and response lines, sent to KLog under the tag HttpLog.
            // Application interceptors run in the order added: retry, net cache, then logging.
            val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                KLog.i("HttpLog", " $message")
            })
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            clientBuilder.addInterceptor(loggingInterceptor)
        }
        mOkHttpClient = clientBuilder.build()
    }

    /**
     * Returns null when an interceptor rejects the request or when executing or parsing throws.
     * Unlike enqueue, a non-2xx response is returned as is. The Call is stored on the request
     * before it runs.
     */
    fun <T> execute(request: RequestImpl<T>): IResponse<T>? {
        return if (onRequestIntercept(request)) {
            request.mCall = buildOkHttpCall(request)
            try {
                val call = request.mCall
                parseResponse(request, call?.execute())
            } catch (e: Exception) {
                KLog.e(TAG, "execute onResponse()->  :HTTP ERROR  ", e)
                null
            }
        } else {
            null
        }
    }

    /**
     * A rejected request is reported through callback.onFailure on the caller's thread; the OkHttp
     * callbacks below run on OkHttp's dispatcher threads.
     */
    fun <T> enqueue(requestImpl: RequestImpl<T>, callback: ICallback<T>) {
        if (!onRequestIntercept(requestImpl)) {
            callback.onFailure(
                requestImpl,
                Exception("requestInterceptors make this request stop ")
            )
            return
        }
        requestImpl.mCall = buildOkHttpCall(requestImpl)
        val call = requestImpl.mCall
        call?.enqueue(object : Callback {
            override fun onResponse(call: Call?, okHttpResponse: Response?) {
                val response = parseResponse(requestImpl, okHttpResponse)
                Log.i(TAG, "onResponse = $response")
                // A code outside 200..299, for example 404, becomes a failure with the code in its
                // message, although parseResponse has already passed that response to the response
                // interceptors.
                if (response.getStatusCode() in 200..299) {
                    callback.onResponse(response)
                } else {
                    callback.onFailure(
                        requestImpl,
                        Exception("HTTP ERROR CODE ${response.getStatusCode()}")
                    )
                }
            }

            override fun onFailure(call: Call?, e: IOException?) {
                Log.w(TAG, "onFailure =  $requestImpl Error  = ${e?.message}")
                // The failure path reports to the response interceptors here with a null response,
                // so each outcome reaches them once.
                onResponseIntercept(requestImpl, null, e)
                callback.onFailure(requestImpl, e)
            }
        })
    }

    /**
     * A null OkHttp response gives a ResponseImpl with only its response type set. Where a header
     * has several values, only the first is kept; for example, of two Set-Cookie headers only the
     * first survives. The body is stored unread.
     */
    private fun <T> parseResponse(request: RequestImpl<T>, okHttpResponse: Response?): ResponseImpl<T> {
        val responseImpl = ResponseImpl<T>(request.mResponseType)
        if (okHttpResponse != null) {
            responseImpl.mCode = okHttpResponse.code()
            responseImpl.okHttpResponseBody = okHttpResponse.body()
            val headers = okHttpResponse.headers()
            headers?.toMultimap()?.let {
                for (header in it.entries) {
                    responseImpl.getHeaders().put(header.key, header.value[0])
                }
            }
        }
        onResponseIntercept(request, responseImpl, null)
        return responseImpl
    }

    /**
     * The first interceptor returning false ends the loop. Later ones do not run, and mIsExecuted
     * and mExecuteTime stay unset. An empty list always lets the request through.
     */
    private fun <T> onRequestIntercept(request: RequestImpl<T>): Boolean {
        for (requestInterceptor in mHttpService.requestInterceptors()) {
            if (!requestInterceptor.intercept(request)) {
                return false
            }
        }
        request.mIsExecuted = true
        request.mExecuteTime = System.currentTimeMillis()
        Log.i(TAG, "Request = $request ")
        return true
    }

    private fun <T> onResponseIntercept(
        request: RequestImpl<T>,
        response: ResponseImpl<*>?,
        e: IOException?
    ) {
        // Elapsed time is now minus mExecuteTime; for example, a request stamped at 1000 ms and
        // answered at 1250 ms reports 250.
        for (requestInterceptor in mHttpService.responseInterceptors()) {
            requestInterceptor.intercept(
                request,
                response,
                System.currentTimeMillis() - request.mExecuteTime,
                e
            )
        }
    }

    private fun <T> buildOkHttpCall(request: RequestImpl<T>): Call {
        val builder = Request.Builder()
        builder.url(request.getUrl())
        request.getHeaders()?.let {
            for (header in it) {
                builder.addHeader(header.key, header.value)
            }
        }
        // OkHttp's method() throws when body presence does not fit the method, for example a GET
        // carrying a form body or a POST with no body.
        builder.method(request.getMethod(), buildRequestBody(request))
        return mOkHttpClient.newCall(builder.build())
    }

    private fun <T> buildRequestBody(request: RequestImpl<T>): RequestBody? {
        // Multipart parts win over params, which win over mBody. Params given with parts are added
        // as extra parts, and mBody is ignored whenever params or parts exist.
        val body: RequestBody? = when {
            request.mMultipartBodyList != null -> {
                getMultiBody(request)
            }
            request.getHttpParams() != null -> {
                getFormBody(request)
            }
            request.mBody != null -> {
                getRequestBody(request)
            }
            else -> {
                null
            }
        }
        // Progress is reported only when a body exists, so a bodiless request ignores
        // mProgressListener.
        return if (request.mProgressListener != null && body != null) {
            val progressRequestBody =
                ProgressRequestBody(body, request.mProgressListener)
            progressRequestBody
        } else {
            body
        }

    }

    /**
     * FormBody sends the params as application/x-www-form-urlencoded.
     */
    private fun <T> getFormBody(request: RequestImpl<T>): RequestBody {
        val bodyBuilder = FormBody.Builder()
        request.getHttpParams()?.let {
            for (entry in it.entries) {
                bodyBuilder.add(entry.key, entry.value)
            }
        }

        return bodyBuilder.build()
    }

    private fun <T> getMultiBody(request: RequestImpl<T>): RequestBody {
        val builder = MultipartBody.Builder()
        // An unparseable mMultiPartType gives null, and the builder then keeps OkHttp's default
        // multipart/mixed.
        val mediaType = MediaType.parse(request.mMultiPartType)
        if (mediaType != null) {
            builder.setType(mediaType)
        }
        request.mMultipartBodyList?.let {
            for (multipartBody in it) {
                // Each part streams its file; a null mimeType leaves that part without a content
                // type.
                builder.addFormDataPart(
                    multipartBody.name,
                    multipartBody.fileName,
                    RequestBody.create(
                        multipartBody.mimeType?.let { type -> MediaType.parse(type) },
                        multipartBody.file
                    )
                )
            }
        }
        request.getHttpParams()?.let {
            for (entry in it.entries) {
                builder.addFormDataPart(entry.key, entry.value)
            }
        }
        return builder.build()
    }

    private fun getRequestBody(request: RequestImpl<*>): RequestBody {
        val multipartBody = request.mBody
        // An explicit Content-Type header overrides the default picked for each body type below.
        val contentType = request.getHeader("Content-Type")?.let { MediaType.parse(it) }
        return when (multipartBody) {
            is String -> {
                // A String body that parses as JSON, such as {"a":1}, defaults to the JSON type,
                // while one like hello defaults to text/plain.
                if (isJson(multipartBody)) {
                    RequestBody.create(contentType?: JSON, multipartBody.toString())
                } else {
                    RequestBody.create(contentType?: TEXT, multipartBody)
                }
            }
            is ByteString -> {
                RequestBody.create(contentType?: STREAM, multipartBody)
            }
            is File -> {
                RequestBody.create(contentType?: STREAM, multipartBody)
            }
            is ByteArray -> {
                RequestBody.create(contentType?: STREAM, multipartBody)
            }
            is JSONObject, is JSONArray -> {
                RequestBody.create(contentType?: JSON, multipartBody.toString())
            }
            else -> {
                // Any other object is sent as its toString() text, with a null content type unless
                // a header set one.
                RequestBody.create(contentType, multipartBody.toString())
            }
        }
    }

    /**
     * True when the text parses as a JSONObject, or failing that as a JSONArray; false only when
     * both parses throw.
     */
    private fun isJson(str: String): Boolean {
        try {
            JSONObject(str)
        } catch (e: Exception) {
            try {
                JSONArray(str)
            } catch (e1: Exception) {
                return false
            }

        }
        return true
    }
}
