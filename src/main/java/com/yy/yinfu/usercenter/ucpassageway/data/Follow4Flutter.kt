/*
 * Handles a "data"/"follow" call from Flutter by reading uid and action from the JSON argument and
 * asking IFollowService to follow (action 1) or unfollow (anything else). The same JSON object is
 * sent back with the service's code, status and msg added, so the caller gets its own fields plus
 * the result.
 */
package com.yy.yinfu.usercenter.ucpassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.usercenter.api.IFollowService
import org.json.JSONObject
import tv.athena.core.axis.Axis

class Follow4Flutter : AbstractNativeMethod() {


    override fun moduleName(): String {
        return "data"
    }

    override fun methodName(): String {
        return "follow"

    }

    override fun onMethodCall(ctx: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // Malformed data makes this constructor throw a JSONException before any service call is
        // made.
        val paramMap = JSONObject(data)
        // A missing uid gives 0.
        val uid = paramMap.optLong("uid")
        val type = paramMap.optInt("action")
        // A missing action reads as 0, so it unfollows.
        if (type == 1) {


            // If getService returns null, the call is skipped and callBackResult is never invoked.
            Axis.getService(IFollowService::class.java)?.follow(uid) { code, status, msg ->
                paramMap.put("status", status)
                paramMap.put("code", code)
                paramMap.put("msg", msg)
                callBackResult?.onResult(paramMap.toString())
            }
        } else {
            Axis.getService(IFollowService::class.java)?.unFollow(uid) { code, status, msg ->
                paramMap.put("status", status)
                paramMap.put("code", code)
                paramMap.put("msg", msg)
                callBackResult?.onResult(paramMap.toString())

            }
        }
    }
}
