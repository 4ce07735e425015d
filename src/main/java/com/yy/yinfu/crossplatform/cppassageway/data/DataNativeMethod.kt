package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod

/**
 * The data module's own method ("data_DataNativeMethod"): it answers with an empty result, so a
 * page can tell that the data module is there.
 */
class DataNativeMethod : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "DataNativeMethod"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // Answers through onSuccess with an empty string; with a null callBackResult no answer is
        // sent.
        callBackResult?.onResult("")
    }
}
