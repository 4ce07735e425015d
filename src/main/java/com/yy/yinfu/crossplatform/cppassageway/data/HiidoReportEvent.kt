/*
 * Forwards an event from the cross-platform side to the Hiido reporting service, tagged with the
 * logged-in user's uid, and always answers with an empty string.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.login.api.IUserLoginInfoService
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.hiido.api.IHiidoService
import tv.athena.klog.api.KLog

class HiidoReportEvent : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "ui"
    }

    override fun methodName(): String {
        return "hiidoReportEvent"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // With no data or no activity nothing is reported, but the empty reply at the end is still
        // sent.
        if (data != null && activity != null) {
            try {
                val json = JSONObject(data)
                // Without a login service, the event is reported under uid 0.
                val uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0L
                var eventId: String? = null
                if (json.has("eventId")) {
                    eventId = json.getString("eventId")
                }
                var label: String? = null
                if (json.has("label")) {
                    label = json.getString("label")
                }
                // A missing eventId or label is sent as "0", so {"eventId":"click"} reports event
                // click with label "0".
                Axis.getService(IHiidoService::class.java)?.reportEvent(uid, eventId ?: "0", label ?: "0")
            } catch (e: Exception) {
                // Malformed JSON is only logged here, so the caller still gets the empty reply.
                KLog.error("HiidoReportEvent", "json error:$e")
            }
        }

        callBackResult?.onResult("")
    }
}
