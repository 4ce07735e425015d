/*
 * Native method that the cross-platform layer calls as module "ui", method "ToastApi". It reads
 * "msg" from the JSON call data, shows it as a long toast, then replies with an empty string.
 */
package com.yy.yinfu.crossplatform.cppassageway.ui

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.utils.NumberUtils
import com.yy.yinfu.utils.ToastUtils
import org.json.JSONObject

class ToastApi : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "ui"
    }

    override fun methodName(): String {
        return "ToastApi"
    }

    override fun onMethodCall(
        ctx: Activity?,
        data: String?,
        callBackResult: INativeMethod.ICallBackResult?
    ) {
        val jsonObject = JSONObject(data)
        val toastMsg = jsonObject.optString("msg")
        // optString gives "" when "msg" is absent, so no toast is shown but the callback still
        // runs.
        if (!NumberUtils.isEmpty(toastMsg)){
            ToastUtils.showLong(toastMsg)
        }
        callBackResult?.onResult("")
    }
}
