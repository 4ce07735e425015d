/*
 * Hands the caller the OTP string from the login info service found through Axis. When that
 * service cannot be found, it returns an error message instead.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.CrossGenerallyUtils
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.login.api.IUserLoginInfoService
import tv.athena.core.axis.Axis

/**
 * otp登录服务
 */
class GetOTP : AbstractNativeMethod() {

    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "getOTP"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        val service = Axis.getService(IUserLoginInfoService::class.java)
        // The error reply is built by CrossGenerallyUtils and carries code "1", a message naming
        // getOTP and an empty payload.
        if (service == null) {
            callBackResult?.onResult(CrossGenerallyUtils.getResultJsonMsg("1", "${methodName()} not found service", ""))
            return
        }

        callBackResult?.onResult(service.getOTP())

    }

}
