/*
 * Builds request URLs for the HTTP APIs. It picks the base address, lets the environment service
 * switch it between test and production servers, and appends a URL-encoded JSON payload plus the
 * login service's getOTP value to a given URL prefix.
 */
package com.yy.yinfu.http.url

import com.google.gson.Gson
import com.yy.yinfu.home.api.IEnvService
import com.yy.yinfu.login.api.IUserLoginInfoService
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf
import java.net.URLEncoder
import org.json.JSONObject

object ApiUrlBuilder {

    /** A setting (system property) that points the HTTP APIs at another server, such as one on this machine. */
    const val URL_PROPERTY = "yinfu.api.url"

    /**
     * Holds the production address until refreshBaseUrl runs.
     */
    private var baseUrl = "https://zc.service.example/api/"

    /**
     * When the system property is set, it overrides both the default and the refreshed address.
     */
    fun getBaseUrl(): String = System.getProperty(URL_PROPERTY) ?: baseUrl

    /**
     * If no environment service is registered, baseUrl keeps its current value; otherwise the
     * debug flag picks the server.
     */
    fun refreshBaseUrl() {
        val envService = Axis.getService(IEnvService::class.java)
        envService?.apply {
            if (isDebug()) {
                baseUrl = "https://zctest.service.example/api/"
                KLog.i(this@ApiUrlBuilder.tagOf(), "[zhoumin][环境变量][测试环境]")
            } else {
                baseUrl = "https://zc.service.example/api/"
                KLog.i(this@ApiUrlBuilder.tagOf(), "[zhoumin][环境变量][正式环境]")
            }
        }

    }

    /**
     * The url should already end in '?' or '&', since 'data=' is appended directly; for example,
     * prefix 'x?' and map {a=1} give 'x?data=%7B%22a%22%3A%221%22%7D&__opt=' followed by the
     * getOTP value.
     */
    fun buildUrlFromMap(url: String, map: Map<String, String>): String {
        return StringBuilder(url)
            .append("data=")
            .append(URLEncoder.encode(JSONObject(map as Map<*, *>).toString(), "utf-8"))
            .append(appendOtp())
            .toString()
    }

    /**
     * The object is serialized with Gson, URL-encoded and appended after "data=".
     */
    fun buildUrlFromObject(url: String, obj: Any): String {
        return StringBuilder(url)
            .append("data=")
            .append(URLEncoder.encode(Gson().toJson(obj), "utf-8"))
            .append(appendOtp())
            .toString()
    }

    /**
     * When the login service is missing, ?. yields null and StringBuilder appends the text "null".
     */
    private fun appendOtp(): String {
        return StringBuilder("&__opt=")
            .append(Axis.getService(IUserLoginInfoService::class.java)?.getOTP())
            .toString()
    }
}
