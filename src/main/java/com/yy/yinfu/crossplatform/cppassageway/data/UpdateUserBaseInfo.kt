/*
 * Asks the login info service to update the user's base info, either with no argument or from the
 * text the caller sends, and replies with an empty string.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.UserBaseInfo
import tv.athena.core.axis.Axis

/**
 * 更新用户信息服务
 */
class UpdateUserBaseInfo : AbstractNativeMethod() {

    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "updateUserBaseInfo"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // Null data calls the no-argument update; any other string, even an empty one, is passed
        // to the UserBaseInfo constructor.
        if (data == null) {
            Axis.getService(IUserLoginInfoService::class.java)?.updateUserBaseInfo()
        } else {
            Axis.getService(IUserLoginInfoService::class.java)?.updateUserBaseInfo(UserBaseInfo(data))
        }
        // The reply is sent even when the service is missing and nothing was updated.
        callBackResult?.onResult("")
    }


}
