/*
 * Handles phone-binding and real-name verification commands from the cross-platform side, choosing
 * the action by the cmd field of the JSON data. Only queryVerify sends a reply, which is a JSON
 * string that getVerify builds from the verify service's state. bindPhone and authentication just
 * start the service's flows.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.usercenter.api.IVerifyService
import org.json.JSONObject
import tv.athena.core.axis.Axis

class VerifyApi : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "VerifyApi"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        val json = JSONObject(data!!)
        // An unknown or missing cmd does nothing and sends no reply.
        when (json.optString("cmd")) {
            "queryVerify" -> { //查询当前手机号认证状态
                callBackResult?.onResult(getVerify())
            }
            "bindPhone" -> { //绑定手机号
                Axis.getService(IVerifyService::class.java)?.bindPhone()
            }
            "authentication" ->{//实名认证
                Axis.getService(IVerifyService::class.java)?.authentication()
            }
        }

    }

    private fun getVerify():String{
        val verifyInfo = Axis.getService(IVerifyService::class.java)?.verifyInfo

        // state packs two flags: a bound phone adds 1 and issued adds 2, so bound but not issued
        // gives 1 and both together give 3.
        val result = if (verifyInfo != null) {
            val state = if (verifyInfo.isBindPhone() && verifyInfo.isIssued()) {//已绑定手机号 下发
                3
            } else if (!verifyInfo.isBindPhone() && verifyInfo.isIssued()) {//未绑定手机号 已下发
                2
            } else if (verifyInfo.isBindPhone() && !verifyInfo.isIssued()) {//已绑定手机号 未下发
                1
            } else if (!verifyInfo.isBindPhone() && !verifyInfo.isIssued()) {//未绑定手机号 未下发
                0
            } else {
                0
            }

            // ipRestrict and isAuthenticationOpen are sent as 1 or 0 rather than as booleans.
            val sendFg = if (verifyInfo.isIpRestrict()) 1 else 0
            "{\"code\":0, \"state\":$state, \"ipRestrict\":$sendFg ,\"isAuthenticationOpen\":${if(verifyInfo.isAuthenticationOpen())1 else 0}}"
        } else {
            null
        }

        // A missing service or missing verify info yields code -1 with every field set to -1.
        return result ?: "{\"code\":-1, \"state\":-1, \"ipRestrict\":-1, \"isAuthenticationOpen\":-1}"
    }
}
