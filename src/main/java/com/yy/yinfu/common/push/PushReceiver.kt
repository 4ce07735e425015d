/*
 * Receives callbacks from the YY push SDK and logs each one, decoding byte payloads and tokens as
 * UTF-8 for the log line. Callbacks for messages, arrivals and clicks also look up IPushService
 * through Axis. When a service is registered, they pass it the push ID, the payload decoded to a
 * String, and the channel type; the message ID is not passed on. Token, bind, unbind and tag
 * results are only logged.
 */
package com.yy.yinfu.common.push

import android.content.Context
import com.yy.pushsvc.receiver.YYPushMsgReceiver
import com.yy.yinfu.common.api.push.IPushService
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import java.nio.charset.Charset

class PushReceiver : YYPushMsgReceiver() {

    private val TAG = "PushReceiver"

    /**
     * The token bytes are decoded only for the log line; nothing here stores or passes on the
     * token.
     */
    override fun onTokenReceived(type: String, token: ByteArray, isThirdPartyToken: Boolean, ctx: Context) {
        KLog.i(
            TAG, "onTokenReceived $type ${token.toString(Charset.forName("UTF-8"))} $isThirdPartyToken $ctx"
        )
    }

    override fun onPushMessageReceived(msgId: Long, pushID: Long, msgBody: ByteArray, channelType: String, ctx: Context) {
        KLog.i(
            TAG, "onPushMessageReceived $pushID ${msgBody.toString(Charset.forName("UTF-8"))} $channelType $ctx"
        )
        // Pass-through messages are handled like arrived notifications
        val service = Axis.getService(IPushService::class.java)
        // The service lookup is nullable, so when no IPushService is registered the message is
        // only logged.
        service?.run {
            onNotificationArrived(pushID, String(msgBody, Charsets.UTF_8), channelType)
        }
    }

    override fun onAppUnbindRes(resCode: Int, account: String, ctx: Context) {
        KLog.i(TAG, "onAppUnbindRes $resCode $account $ctx")
    }

    override fun onAppBindRes(resCode: Int, account: String, ctx: Context) {
        KLog.i(TAG, "onAppBindRes $resCode $account $ctx")
    }

    override fun onSetTagRes(resCode: Int, ctx: Context) {
        KLog.i(TAG, "onSetTagRes $resCode $ctx")
    }

    override fun onDelTagRes(resCode: Int, ctx: Context) {
        KLog.i(TAG, "onDelTagRes $resCode $ctx")
    }

    override fun onNotificationArrived(msgID: Long, pushID: Long, payload: ByteArray, channelType: String, ctx: Context) {
        KLog.i(
            TAG, "onNotificationArrived $pushID ${payload.toString(Charset.forName("UTF-8"))} $channelType $ctx"
        )
        val service = Axis.getService(IPushService::class.java)
        // A null service means the arrival goes no further than this log.
        service?.run {
            onNotificationArrived(pushID, String(payload, Charsets.UTF_8), channelType)
        }
    }

    override fun onNotificationClicked(msgID: Long, pushID: Long, payload: ByteArray, channelType: String, ctx: Context) {
        KLog.i(
            TAG, "onNotificationClicked $pushID ${payload.toString(Charset.forName("UTF-8"))} $channelType $ctx"
        )
        val service = Axis.getService(IPushService::class.java)
        // Clicks go to the service's click handler, which in PushService2 parses the payload as
        // JSON and opens its link.
        service?.run {
            onNotificationClicked(pushID, String(payload, Charsets.UTF_8), channelType)
        }
    }
}
