package com.yy.yinfu.crossplatform.cppassageway.ui

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod

/**
 * The ui module's own method ("ui_UiNativeMethod"): it answers with an empty result, so a page
 * can tell that the ui module is there.
 */
class UiNativeMethod : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "ui"
    }

    override fun methodName(): String {
        return "UiNativeMethod"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // Answers through onSuccess with an empty string; with a null callBackResult no answer is
        // sent.
        callBackResult?.onResult("")
    }
}
