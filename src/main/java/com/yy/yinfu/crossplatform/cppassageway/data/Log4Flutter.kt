/*
 * Writes a log line sent from Flutter into KLog, choosing the KLog level from the message's level
 * field, and replies with an empty string once the line is logged.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import org.json.JSONObject
import tv.athena.klog.api.KLog

/**
 * flutter日志打印服务
 */
class Log4Flutter : AbstractNativeMethod() {

    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "Log4Flutter"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {

        // Data must hold a JSON object, because JSONObject throws on any other text and the
        // exception is not caught here.
        val jsonObject = JSONObject(data)
        // A missing tag key falls back to "Log4Flutter".
        val tag = jsonObject.optString("tag", null) ?: "Log4Flutter"
        val level = jsonObject.optString("level")
        // A missing msg becomes an empty string, so an empty line is still logged.
        val msg = jsonObject.optString("msg")
        level?.let {
            // fatal has no level of its own and is logged as error; any other value, including the
            // empty string for a missing level, falls to debug.
            when (it) {
                "info" -> {
                    KLog.info(tag, msg.toString())
                }
                "warn" -> {
                    KLog.warn(tag, msg.toString())
                }
                "debug" -> {
                    KLog.debug(tag, msg.toString())
                }
                "error" -> {
                    KLog.error(tag, msg.toString())
                }
                "fatal" -> {
                    KLog.error(tag, msg.toString())
                }
                else -> {
                    KLog.debug(tag, msg.toString())
                }
            }
        }?: KLog.debug(tag, msg.toString())

        callBackResult?.onResult("")
    }
}
