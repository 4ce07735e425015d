/*
 * Declares the HTTP service API: create turns a service class into a request executor, and config
 * returns a builder whose setters return the same config, so calls chain until apply hands back
 * the service.
 */
package tv.athena.http.api

import java.util.concurrent.TimeUnit

/**
 * des:Http请求服务层面API
 *
 */
interface IHttpService {

    /**
     * 简化请求调用操作，
     * 使用当前服务创建一个Http请求执行器。
     *
     * @param service 请求执行器 类类型
     */
    fun <T> create(service: Class<T>): T

    fun config(): IHttpConfig

    interface IHttpConfig {

        /**
         * The unit defaults to seconds, so setConnectTimeout(10) means ten seconds.
         */
        fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit = TimeUnit.SECONDS): IHttpConfig

        fun apply(): IHttpService

        /**
         * 设置当前重试次数
         */
        fun setCurrentRetryCount(retryCount: Int): IHttpConfig

        /**
         * 设置缓存最大的存活时间
         */
        fun setCacheMaxAge(maxAge: Long): IHttpConfig

        fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.Factory): IHttpConfig

        /**
         * 当前 HttpService 是否启用缓存
         */
        fun useCache(useCache: Boolean): IHttpConfig
    }
}
