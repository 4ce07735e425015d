/*
 * Adapts MzPushMessageReceiver to the shared TokenStore pipeline under channel "Meizu".
 * Pass-through messages go to dispacthMsg. Arrived and clicked notifications go to
 * dispatchNotification with their self-defined content string. A successful registration status is
 * treated as a new token: it is stored for the device-info upload, recorded, dispatched, and
 * handed to the app callback with a "meizu:" prefix. The deprecated register callbacks and the
 * status, tag, alias and deletion callbacks have empty bodies.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

public class PushMeizuPushReceiver extends MzPushMessageReceiver
{
	private static final String TAG = "PushMeizuPushReceiver";

	/**
	 * Exceptions from the store are logged and swallowed, so the callback returns normally to the
	 * SDK.
	 */
	@Override
	public void onMessage(Context context, String msg) {
		try {
			TokenStore.getInstance().dispacthMsg(context,"Meizu",msg);
		} catch (Exception e) {
			PushLog.inst().log("PushMeizuPushReceiver.onMessage unmarshall failed: " + StringUtil.exception2String(e));
		}
	}

	/**
	 * Left empty because the registration result is taken from onRegisterStatus.
	 */
	@Override @Deprecated
	public void onRegister(Context context, String s) {
	}

	@Override @Deprecated
	public void onUnRegister(Context context, boolean success)
	{
	}

	/**
	 * The builder is left exactly as the SDK supplies it.
	 */
	@Override
	public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder)
	{
	}

	@Override
	public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus)
	{
	}

	/**
	 * A null or empty push id counts as failure. The SDK's own code and message are recorded
	 * together with "810", and nothing is dispatched or passed to the app.
	 */
	@Override
	public void onRegisterStatus(Context context, RegisterStatus registerStatus)
	{
		String meizuToken = registerStatus.getPushId();
		if (meizuToken == null || meizuToken.equals("")) {
			PushLog.inst().log("PushMeizuPushReceiver.onRegisterStatus message:" + registerStatus.getMessage()
					+ ", code:" + registerStatus.getCode());
			TokenRegisterState.getInstance().addRegisterTokenState("Meizu", false, registerStatus.getCode(), registerStatus.getMessage(), "810");
			return;
		}

		PushLog.inst().log("PushMeizuPushReceiver.onRegisterStatus meizuToken:" + meizuToken
				+ ",registerStatus:" + registerStatus
				+ ", code:" + registerStatus.getCode());
		// The id is added to the device-info token set first, then success is recorded with "800"
		// and the token is dispatched to TokenStore.
		YYPushDeviceInfoHttp.getInstance().addThirdpartyToken("Meizu", meizuToken);

		TokenRegisterState.getInstance().addRegisterTokenState("Meizu", true, null, null, "800");
		TokenStore.getInstance().dispatchToken(context, "Meizu", meizuToken);

		// Example: push id "123" reaches the app callback as "meizu:123". With no callback
		// registered, a failure event is reported instead of a success event.
		String token = "meizu" + ":" + meizuToken;
		if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
			YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(token);
			PushLog.inst().log("PushMeizuPushReceiver.onRegisterStatus, call IYYPushTokenCallback.onSuccess, token = " + token);
			PushReporter.getInstance().newReportSucEvtToHiido(0, "MeizuCallbackEvt", "");
		} else {
			PushReporter.getInstance().newReportFailEvtToHiido(0, "MeizuCallbackEvt", "", "", "");
			PushLog.inst().log("PushMeizuPushReceiver.onRegisterStatus, IYYPushTokenCallback is null");
		}
	}

	@Override
	public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus)
	{
	}

	@Override
	public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus)
	{
	}

	@Override
	public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus)
	{
	}

	/**
	 * Only the self-defined content string is forwarded. An exception, for example from calling
	 * toString on a null message, is logged and the notification is dropped.
	 */
	@Override
	public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
		try {
			PushLog.inst().log("PushMeizuPushReceiver.onNotificationArrived message:" + mzPushMessage.toString());
			String extra = mzPushMessage.getSelfDefineContentString();
			TokenStore.getInstance().dispatchNotification(context, "NotificationArrived", "Meizu", extra);
		} catch (Exception e) {
			PushLog.inst().log("PushMeizuPushReceiver.onNotificationArrived unmarshall failed: " + StringUtil.exception2String(e));
		}
	}

	// 当用户收到服务器来的消息时，点击后触发该方法
	@Override
	public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
		// Follows the same path as onNotificationArrived, but with the event name
		// "NotificationClicked" in place of "NotificationArrived".
		try {
			PushLog.inst().log("PushMeizuPushReceiver.onNotificationClicked message:" + mzPushMessage.toString());
			String extra = mzPushMessage.getSelfDefineContentString();
			TokenStore.getInstance().dispatchNotification(context, "NotificationClicked", "Meizu", extra);
		} catch (Exception e) {
			PushLog.inst().log("PushMeizuPushReceiver.onNotificationClicked unmarshall failed: " + StringUtil.exception2String(e));
		}
	}

	/**
	 * Deleted notifications are not forwarded to TokenStore.
	 */
	@Override
	public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage)
	{
	}
}
