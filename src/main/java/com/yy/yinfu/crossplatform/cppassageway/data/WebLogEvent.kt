/*
 * Handles the "data"/"weblog" call from the web side: reads optional exception and stack text from
 * the JSON payload, adds the logged-in user's uid, and passes all three to WebLog as strings. The
 * caller gets an empty result afterwards, even when data or the activity is null or parsing fails.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.utils.log.WebLog
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class WebLogEvent : AbstractNativeMethod() {
    override fun getModuleName(): String = "data"

    override fun getMethodName(): String = "weblog"

    override fun onMethodCall(
        ctx: Activity?,
        data: String?,
        callBackResult: ICallBackResult?
    ) {
        if (data != null && ctx != null) {
            try {
                val json = JSONObject(data)
                // With no login service, the uid is 0 and is logged as "0".
                val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
                // A missing key becomes an empty string, so WebLog always gets all three keys.
                val exception = if (json.has("exception")) json.getString("exception") else ""
                val stack = if (json.has("stack")) json.getString("stack") else ""
                WebLog.webLog(hashMapOf("exception" to exception, "stack" to stack, "uid" to uid.toString()))
            } catch (e: Exception) {
                KLog.e("HiidoReportEvent", "json error:$e")
            }
        }
        callBackResult?.onResult("")
    }
}
