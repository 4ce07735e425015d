/*
 * Opens the report screen for the user whose uid the caller sends, through the report service
 * found via Axis, when an activity is available.
 */
package com.yy.yinfu.crossplatform.cppassageway.data

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.room.api.report.IReportService
import org.json.JSONObject
import tv.athena.core.axis.Axis

class ReportApi : AbstractNativeMethod() {
    override fun moduleName(): String {
        return "ui"
    }

    override fun methodName(): String {
        return "ReportApi"
    }

    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // Without an activity, nothing is parsed or shown.
        if (activity != null) {
            val json = JSONObject(data!!)
            // A missing or non-numeric uid becomes 0.
            val uid = json.optLong("uid")

            Axis.getService(IReportService::class.java)?.showReport(uid, 0, activity)
        }
    }
}
