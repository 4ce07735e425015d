/*
 * Receives PushReceiver callbacks for channel "HUAWEI". A new token is recorded as register state,
 * dispatched to TokenStore, added to the device-info token set and passed to the app's token
 * callback with a "huawei:" prefix. Incoming message bytes are forwarded to TokenStore as text,
 * the push state is only logged, and events are ignored.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

public class PushHuaweiPushReceiver extends PushReceiver
{
	@Override
	public final void onEvent(Context context, Event event, Bundle extras) {
	}

	@Override
	public void onPushState(Context context, boolean pushState) {
		PushLog.inst().log("PushHuaweiPushReceiver.onPushState Push连接状态为:" + pushState);
	}

	/**
	 * A null token records a failure with "401" and "410"; a non-null token records success with
	 * "400". Any Exception thrown on the success path is caught and recorded with the same failure
	 * codes plus the exception message.
	 */
	@Override
	public final void onToken(Context context, String token, Bundle extras) {
		try {
			if (token == null) {
				TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", "onToken is null ", "410");
				PushLog.inst().log("PushHuaweiPushReceiver.onToken token is null");
			} else {
				TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", true, null, null, "400");
				TokenStore.getInstance().dispatchToken(context, "HUAWEI", token);
				YYPushDeviceInfoHttp.getInstance().addThirdpartyToken("HUAWEI", token);

				// Example: token "abc" reaches the app callback as "huawei:abc". Whether a success
				// or a failure event is reported depends only on whether a callback is registered.
				String htcToken = "huawei" + ":" + token;
				if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
					PushLog.inst().log("PushHuaweiPushReceiver.onToken , call IYYPushTokenCallback.onSuccess, token = " + htcToken);
					YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(htcToken);
					PushReporter.getInstance().newReportSucEvtToHiido(0, "HuaweiCallbackEvt", "");
				} else {
					PushReporter.getInstance().newReportFailEvtToHiido(0, "HuaweiCallbackEvt", "", "", "");
					PushLog.inst().log("PushHuaweiPushReceiver.onToken, IYYPushTokenCallback is null");
				}
			}
		} catch(Exception e) {
			TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", e.getMessage(), "410");
			PushLog.inst().log("PushHuaweiPushReceiver.onToken error: " + StringUtil.exception2String(e));
		}
	}

	@Override
	public final boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
		// A null payload returns false without touching TokenStore. Otherwise dispacthMsg's result
		// is returned as is, after the bytes are decoded with the platform default charset.
		if (msg == null) {
			return false;
		}
		final String str = new String(msg);
		return TokenStore.getInstance().dispacthMsg(context, "HUAWEI", str);
	}
}
