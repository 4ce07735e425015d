/*
 * Implements IPushService by setting up the YY push SDK, binding and unbinding a user account, and
 * acting on notifications that PushReceiver forwards. initPush sets the SDK log directory, and in
 * debug builds the test server, before calling init. That init call reports the device token
 * through pushTokenCallback. A successful token sets isBind and sends the token to HiidoSDK, while
 * a failure or unBindUid clears it. A clicked notification carries a JSON payload whose skiplink
 * is routed in-app for a logged-in user and otherwise handed to another app's launcher.
 */
package com.yy.yinfu.common.push

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.message.PushAgent
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.pushsvc.YYPush
import com.yy.pushsvc.receiver.YYPushKitErrorCodes
import com.yy.yinfu.common.api.push.IPushService
import com.yy.yinfu.home.api.IEnvService
import com.yy.yinfu.login.api.IUserLoginInfoService
import org.json.JSONObject
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs
import java.io.File

@ServiceRegistration
class PushService2 : IPushService {

    private val TAG = "PushService"

    private val XIAOMI_PUSH_APPID = "<xiaomi-push-app-id>"
    private val XIAOMI_PUSH_APPKEY = "<xiaomi-push-app-key>"
    /** The push test server of a debug build: a setting (system property yinfu.push.test.ip), this machine when unset. */
    private val PushTestIp = System.getProperty("yinfu.push.test.ip") ?: "127.0.0.1"

    /**
     * Set true only by a successful token callback and cleared on token failure and on unBindUid;
     * bindUid does not set it, and nothing in this class reads it.
     */
    private var isBind = false

    private val pushTokenCallback = object : YYPush.IYYPushTokenCallback {
        override fun onSuccess(deviceToken: String?) {
            KLog.i(TAG, "onSuccess deviceToken:$deviceToken")
            isBind = true
            HiidoSDK.instance().reportPushToken(deviceToken)
        }

        override fun onFailed(codes: YYPushKitErrorCodes?) {
            KLog.i(TAG, "onFailed:$codes")
            isBind = false
        }
    }

    override fun initPush(context: Context, version: String) {
        KLog.i(TAG, "initPush version:$version")
        // SDK logs go to a logs folder inside the mobile data cache directory.
        YYPush.getInstace().setLogDir(File(StorageDirs.getMobileDataCacheDir(AppContext.getContext()), "logs").path)
        val envService = Axis.getService(IEnvService::class.java)
        // Only debug builds point the SDK at PushTestIp; a missing IEnvService is treated as not
        // debug.
        if (envService != null && envService.isDebug()) {
            KLog.i(TAG, "initPush isDebug")
            YYPush.getInstace().setTestEnvIp(PushTestIp)
        }
        PushAgent.getInstance(context).resourcePackageName = "com.yy.yinfu"
        YYPush.getInstace().init(context, pushTokenCallback, XIAOMI_PUSH_APPID, XIAOMI_PUSH_APPKEY, version)
    }

    override fun bindUid(uid: String) {
        YYPush.getInstace().bindAccount(uid)
    }

    override fun unBindUid(uid: String) {
        isBind = false
        YYPush.getInstace().unBindAccount(uid)
    }

    /**
     * Arrivals, including pass-through messages forwarded by PushReceiver, are only logged.
     */
    override fun onNotificationArrived(pushID: Long, payload: String, channelType: String) {
        KLog.i(TAG, "onNotificationArrived playload:$payload $pushID $channelType")
    }

    override fun onNotificationClicked(pushID: Long, payload: String, channelType: String) {
        KLog.i(TAG, "onNotificationClicked playload:$payload $pushID $channelType")
        try {
            // The payload must be a JSON object with a skiplink string; a missing key or invalid
            // JSON throws JSONException, which the catch below logs, and nothing is opened.
            val jsonObject = JSONObject(payload)
            val uri = jsonObject.getString("skiplink")
            KLog.d(TAG, "uri:$uri")
            val service = Axis.getService(IUserLoginInfoService::class.java)
            // A missing login service is treated as logged out.
            if (service != null && service.isLogined()) {
                KLog.i(TAG, "user is login")
                ARouter.getInstance().build(Uri.parse(uri)).navigation()
            } else {
                KLog.i(TAG, "user not login")
                // Hand the link to another app's launcher activity
                val intent = AppContext.getContext().packageManager.getLaunchIntentForPackage("com.yyopenapp.zc")
                intent.data = Uri.parse(uri)
                AppContext.getContext().startActivity(intent)
            }
        } catch (e: Exception) {
            // Catches exceptions from parsing, routing or starting the activity, so they are
            // logged instead of reaching PushReceiver.
            KLog.e(TAG, "json error:$e")
        }
    }
}
