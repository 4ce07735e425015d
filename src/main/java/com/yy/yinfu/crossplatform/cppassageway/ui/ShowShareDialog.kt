/*
 * Serves the "ui"/"showShareDialog" call. It takes title, description, url, imageUrl and
 * successToast from the JSON payload and passes them to the share service's dialog on the calling
 * activity's fragment manager. The caller gets an empty result afterwards, whether or not the
 * dialog was shown.
 */
package com.yy.yinfu.crossplatform.cppassageway.ui

import android.app.Activity
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class ShowShareDialog : AbstractNativeMethod() {
    override fun getModuleName(): String {
        return "ui"
    }

    override fun getMethodName(): String {
        return "showShareDialog"
    }

    override fun onMethodCall(
        ctx: Activity?,
        data: String?,
        callBackResult: ICallBackResult?
    ) {
        if (data != null && ctx != null) {
            try {
                val json = JSONObject(data)
                // Each absent key is passed on as null, not as an empty string, so the share
                // service decides the defaults.
                val title = if (json.has("title")) json.getString("title") else null
                val content = if (json.has("description")) json.getString("description") else null
                val linkUrl = if (json.has("url")) json.getString("url") else null
                val iconUrl = if (json.has("imageUrl")) json.getString("imageUrl") else null
                val toast = if (json.has("successToast")) json.getString("successToast") else null
                // If no share service is registered, nothing is shown and no error is raised.
                Axis.getService(IShareService::class.java)?.showDialog(ctx.fragmentManager, title, content, linkUrl, iconUrl, toast)
            } catch (e: Exception) {
                KLog.e("ShowShareDialog", "json error:$e")
            }
        }
        callBackResult?.onResult("")
    }
}
