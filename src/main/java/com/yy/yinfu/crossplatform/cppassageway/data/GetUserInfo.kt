/*
 * Returns the current user's base info as JSON, serialized with Gson from the login info service
 * found through Axis. When that service is absent, it returns an error message built by
 * CrossGenerallyUtils instead.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.google.gson.GsonBuilder
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.CrossGenerallyUtils
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.login.api.IUserLoginInfoService
import tv.athena.core.axis.Axis

/**
 * 获取用户信息服务
 */
class GetUserInfo : AbstractNativeMethod() {

    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "getUserInfo"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        val service = Axis.getService(IUserLoginInfoService::class.java)
        // The error reply carries code "1", a message naming getUserInfo and an empty payload, and
        // no JSON is produced.
        if (service == null) {
            callBackResult?.onResult(CrossGenerallyUtils.getResultJsonMsg("1", "${methodName()} not found service", ""))
            return
        }

        // Without HTML escaping, so characters such as '=' and '&' in urls stay as they are.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // The service is looked up a second time here; if this lookup gives null, Gson writes the
        // text null.
        val json = gson.toJson( Axis.getService(IUserLoginInfoService::class.java)?.getUserBaseInfo())
        callBackResult?.onResult(json)
    }

}
