/*
 * Receives GeTui SDK callbacks and routes two of them into the app's push layer. A new client id
 * is treated as the GeTui token: it goes to TokenStore, is queued for upload to the push server,
 * and is marked as registered. A transmitted message payload is parsed as JSON and, by its
 * msgtype, dispatched as either a notification click or a custom message. The remaining callbacks
 * are empty.
 */
package com.yy.pushsvc.GTPush;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PushGTIntentService extends GTIntentService {
	private static final String TAG = "PushGTIntentService";

	public PushGTIntentService() {

	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		PushLog.inst().log(
			TAG + ", onReceiveClientId: clientId = " + clientid);
		
		// Dispatch, upload queueing and registration state all use the same "GeTui" channel name,
		// so the three records stay keyed alike.
		TokenStore.getInstance().dispatchToken(context, "GeTui", clientid);
		YYPushDeviceInfoHttp.getInstance().addThirdpartyToken("GeTui", clientid);
		TokenRegisterState.getInstance().addRegisterTokenState("GeTui", true, null, null, "600");
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		// A null payload becomes an empty string; new JSONObject("") then throws JSONException,
		// which the catch below absorbs, so nothing is dispatched. Bytes are decoded with the
		// platform default charset.
		String payload	= new String((msg.getPayload() == null ? "".getBytes()
					: msg.getPayload()));
		PushLog.inst().log(
			TAG + ".onReceiveMessageData: msg = "
				+ new String((msg.getPayload() == null ? "".getBytes()
					: msg.getPayload())));
		
		try {
			JSONObject json = new JSONObject(payload);
			if (json.has("msgtype")) {
				int msgType = json.getInt("msgtype");
				// msgtype 0 is treated as a notification click; any other integer, e.g. 1 or 5, is
				// passed on as a custom message. A non-integer msgtype makes getInt throw
				// JSONException.
				if (msgType == 0) {
					PushLog.inst().log(TAG+".onReceiveMessageData click notification");
					TokenStore.getInstance().dispatchNotification(context, "NotificationClicked", "GeTui", payload);
				} else {
					PushLog.inst().log(TAG+".onReceiveMessageData receive custom message");
					TokenStore.getInstance().dispacthMsg(context, "GeTui", payload);
				}
			} else {
				PushLog.inst().log(TAG+".onReceiveMessageData payload do not contain msgtype");
			}
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
	}

	@Override
	public void onNotificationMessageArrived(Context context,
		GTNotificationMessage msg) {
	}

	@Override
	public void onNotificationMessageClicked(Context context,
		GTNotificationMessage msg) {
	}
}
