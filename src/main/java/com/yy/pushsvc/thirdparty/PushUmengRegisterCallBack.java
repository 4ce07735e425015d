/*
 * Receives the result of device registration for channel "Umeng". Success records state "200",
 * dispatches the device token to TokenStore, adds it to the device-info token set, and hands
 * "upush:<token>" to the app callback. A success or failure event is then reported depending on
 * whether a callback is registered. Failure records the two SDK strings as code and message
 * together with "210".
 */
package com.yy.pushsvc.thirdparty;

import com.umeng.message.IUmengRegisterCallback;
import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;

public class PushUmengRegisterCallBack implements IUmengRegisterCallback
{
	@Override public void onSuccess(String deviceToken)
	{
		PushLog.inst().log("PushUmengRegisterCallBack get Umeng token success!");

		TokenRegisterState.getInstance().addRegisterTokenState("Umeng", true, null, null, "200");
		// The context comes from the YYPush singleton because this callback supplies none.
		TokenStore.getInstance().dispatchToken(YYPush.getInstace().getContext(), "Umeng", deviceToken);
		YYPushDeviceInfoHttp.getInstance().addThirdpartyToken("Umeng", deviceToken);

		// Example: device token "d9" reaches the app callback as "upush:d9".
		String token = "upush" + ":" + deviceToken;

		if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
			YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(token);
			PushReporter.getInstance().newReportSucEvtToHiido(0, "UmengCallbackEvt", "");
			PushLog.inst().log("PushUmengRegisterCallBack.register , call IYYPushTokenCallback.onSuccess, token = " + token);
		} else {
			PushReporter.getInstance().newReportFailEvtToHiido(0, "UmengCallbackEvt", "", "", "");
			PushLog.inst().log("PushUmengRegisterCallBack.onSuccess, IYYPushTokenCallback is null");
		}
	}

	@Override public void onFailure(String s, String s1)
	{
		// Only register state is recorded on failure; nothing is dispatched and the app callback
		// is not called.
		TokenRegisterState.getInstance().addRegisterTokenState("Umeng", false, s, s1, "210");
		PushLog.inst().log("PushUmengRegisterCallBack get Umeng token failed!");
		PushLog.inst().log("PushUmengRegisterCallBack onFailure errcode=" + s);
		PushLog.inst().log("PushUmengRegisterCallBack onFailure errcode=" + s1);
	}
}
