package com.yy.yinfu.svc.api

/**
 * A request to function funName of service serverName, with its headers and retry settings.
 */
open class SvcReq(val serverName: String, val funName: String) {
    var context: String? = null
    val header: MutableMap<String, String> = HashMap()

    /**
     * In debug builds, send to serverName + "_test".
     */
    var useTestServer = false
    var useRetryStrategy = false
    var retryCount = 0
    var retryInterval = 0
    private var cacheable = true

    /**
     * The header is a map, so a key added twice keeps only the last value.
     */
    fun addHeader(key: String, value: String) {
        header[key] = value
    }

    fun setCacheable(cacheable: Boolean) {
        this.cacheable = cacheable
    }
}
