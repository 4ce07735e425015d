package tv.athena.http

import java.util.concurrent.TimeUnit
import tv.athena.http.api.IDns
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequestInterceptor
import tv.athena.http.api.IResponseInterceptor
import tv.athena.http.api.RequestAdapter

/**
 * The settings of an IHttpService, as its config() hands them out. apply() builds HttpManager's
 * client from them. The timeouts are kept in milliseconds.
 */
class HttpService(private val service: IHttpService) : IHttpService.IHttpConfig {

    /**
     * 10 seconds until setConnectTimeout is called.
     */
    private var connectTimeout = 10_000L
    /**
     * No retries by default.
     */
    private var maxRetry = 0
    private var cacheEnabled = false
    /**
     * Kept as given; unlike the connect timeout it is not converted.
     */
    private var cacheMaxAge = 0L
    /**
     * HttpService2 asks these in insertion order, and the first that takes a return type wins.
     */
    val requestAdapterFactories = mutableListOf<RequestAdapter.Factory>()

    override fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit): IHttpService.IHttpConfig {
        // For example, 15 SECONDS is stored as 15,000.
        connectTimeout = unit.toMillis(connTimeOut)
        return this
    }

    override fun setCurrentRetryCount(retryCount: Int): IHttpService.IHttpConfig {
        maxRetry = retryCount
        return this
    }

    override fun setCacheMaxAge(maxAge: Long): IHttpService.IHttpConfig {
        cacheMaxAge = maxAge
        return this
    }

    override fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.Factory): IHttpService.IHttpConfig {
        requestAdapterFactories.add(requestAdapterFactory)
        return this
    }

    override fun useCache(useCache: Boolean): IHttpService.IHttpConfig {
        cacheEnabled = useCache
        return this
    }

    /**
     * HttpManager gets the settings only here. Returning the service lets config()…apply() end a
     * chain.
     */
    override fun apply(): IHttpService {
        HttpManager.initHttpService(this)
        return service
    }

    fun connectTimeout(): Long = connectTimeout

    /**
     * Read and write timeouts are fixed at 10 seconds; there is no setter.
     */
    fun readTimeout(): Long = 10_000L

    fun writeTimeout(): Long = 10_000L

    /**
     * No custom DNS, no logging and no interceptors are offered by this config.
     */
    fun dns(): IDns? = null

    fun maxRetry(): Int = maxRetry

    fun isCacheEnabled(): Boolean = cacheEnabled

    fun cacheMaxAge(): Long = cacheMaxAge

    fun isLogEnabled(): Boolean = false

    fun requestInterceptors(): List<IRequestInterceptor> = emptyList()

    fun responseInterceptors(): List<IResponseInterceptor> = emptyList()
}
