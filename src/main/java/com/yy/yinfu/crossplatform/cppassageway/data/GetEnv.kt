/*
 * Answers a cross-platform native call with the app's environment: "0" when the yf_env_setting
 * flag in the default MMKV store is true, otherwise "1".
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.tencent.mmkv.MMKV
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod

/**
 * 获取当前环境标识
 */
class GetEnv : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "getEnv"
    }

    override fun onMethodCall(
        activity: Activity?,
        data: String?,
        callBackResult: INativeMethod.ICallBackResult?,
    ) {
        // The flag reads false when it was never written, so a fresh install reports "1".
        val isOpenTest = MMKV.defaultMMKV().getBoolean("yf_env_setting", false)
        if (isOpenTest) {
            callBackResult?.onResult("0") //测试环境
        } else if (!isOpenTest) {
            callBackResult?.onResult("1") //线上环境
        }
    }
}
