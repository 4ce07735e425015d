/*
 * Serves the "ui"/"goto" call: reads a path from the JSON payload and routes to it through
 * ARouter, passing the whole payload on as the "jsonParam" extra. An empty path is answered with
 * error code "1", a started navigation with code "0", and a thrown error with a result carrying
 * its message. lastStartTime is set on each navigation that goes ahead, which lets interceptPath
 * drop a Flutter request that comes too soon; a dropped request gets no callback.
 */
package com.yy.yinfu.crossplatform.cppassageway.ui

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.CrossGenerallyUtils
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import org.json.JSONObject
import tv.athena.klog.api.KLog
import tv.athena.util.StringUtils
import tv.athena.util.kotlin.tagOf

class NativeGoto : AbstractNativeMethod() {

    /**
     * Time in milliseconds of the last navigation that was not blocked; it starts at 0, so the
     * first Flutter request is not blocked.
     */
    private var lastStartTime = 0L

    override fun getModuleName(): String {
        return "ui"
    }

    override fun getMethodName(): String {
        return "goto"
    }

    override fun onMethodCall(
        context: Activity?,
        data: String?,
        callBackResult: ICallBackResult?
    ) {
        try {
            val path: String = JSONObject(data).optString("path")
            if (StringUtils.isEmpty(path)) {
                val errJson = CrossGenerallyUtils.getResultJsonMsg("1", "$methodName path is empty", "")
                callBackResult?.onResult(errJson)
                KLog.d(methodName, errJson.toString())
            } else if (interceptPath(path)) {
                KLog.d(tagOf(), "跳转事件被拦截")
            } else {
                lastStartTime = System.currentTimeMillis()
                ARouter
                    .getInstance()
                    .build(Uri.parse(path))
                    .withString("jsonParam", data)
                    .navigation()
                callBackResult?.onResult(CrossGenerallyUtils.getResultJsonMsg("0", "$methodName,callback", ""))
            }
        } catch (e: Throwable) {
            callBackResult?.onResult("1", "$methodName,Throwable:${e.message}", "")
        }
    }

    // Blocks a second Flutter page launch within one second of the previous one
    private fun interceptPath(path: String): Boolean {
        return if (path.contains("/Flutter/FlutterActivity")) {
            val now = System.currentTimeMillis()
            // Any earlier navigation counts, not only Flutter ones: if the last one was at 5000
            // ms, a Flutter path at 5800 is blocked (800 < 1000), but one at 6000 passes.
            if (now - lastStartTime < 1000) {
                KLog.d(tagOf(), "跳转Flutter少于1s")
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
