/*
 * Handles registration results for channel "OPPO". onRegister treats code 0 as success and the
 * second argument as the register id. Both the success work and the failure work run on a newly
 * started thread, so the calling thread only starts them. Every other override just forwards to
 * the superclass.
 */
package com.yy.pushsvc.thirdparty;

import com.coloros.mcssdk.d.b;
import com.coloros.mcssdk.e.h;
import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;

import java.util.List;

public class PushOppoRegisterCallBack extends b
{
	private static final String TAG = "PushOppoRegisterCallBac";

	/**
	 * Both runnables capture code and registerId through the final parameters. Nothing orders the
	 * threads started by separate calls.
	 */
	@Override public void onRegister(final int code, final String registerId) {
		if (code == 0) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					// On success the id is added to the device-info token set, success is recorded
					// with "700", and the id is dispatched using the context held by the YYPush
					// singleton, since this callback receives none.
					YYPushDeviceInfoHttp.getInstance().addThirdpartyToken("OPPO", registerId);
					// Example: register id "r1" reaches the app callback as "oppo:r1". With no
					// callback registered, a failure event is reported instead.
					String token = "oppo" + ":" + registerId;
					PushLog.inst().log("PushOppoRegisterCallBac.onRegister success, oppo registerId:" + registerId);

					TokenRegisterState.getInstance().addRegisterTokenState("OPPO", true, null, null, "700");
					TokenStore.getInstance().dispatchToken(YYPush.getInstace().getContext(), "OPPO", registerId);

					if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
						YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(token);
						PushLog.inst().log("PushOppoRegisterCallBac.onRegister, call IYYPushTokenCallback.onSuccess, token = " + token);
						PushReporter.getInstance().newReportSucEvtToHiido(0, "OppoCallbackEvt", "");
					} else {
						PushReporter.getInstance().newReportFailEvtToHiido(0, "OppoCallbackEvt", "", "", "");
						PushLog.inst().log("PushOppoRegisterCallBack.onToken, IYYPushTokenCallback is null");
					}
				}
			}).start();
		} else {
			// On failure the second argument is logged and recorded as the error message, together
			// with the code as text and "710". No token is dispatched.
			new Thread(new Runnable() {
				@Override
				public void run() {
					PushLog.inst().log("PushOppoRegisterCallBac.onRegister fail, oppo code:"
							+ code
							+ ", msg = "
							+ registerId);
					TokenRegisterState.getInstance().addRegisterTokenState("OPPO", false, String.valueOf(code), registerId, "710");
				}
			}).start();
		}
	}

	@Override public void onUnRegister(final int i) {
		super.onUnRegister(i);
	}

	@Override public void onGetAliases(final int i, final List<h> list) {
		super.onGetAliases(i, list);
	}

	@Override public void onSetAliases(final int i, final List<h> list) {
		super.onSetAliases(i, list);
	}

	@Override public void onUnsetAliases(final int i, final List<h> list) {
		super.onUnsetAliases(i, list);
	}

	@Override public void onSetTags(final int i, final List<h> list) {
		super.onSetTags(i, list);
	}

	@Override public void onUnsetTags(final int i, final List<h> list) {
		super.onUnsetTags(i, list);
	}

	@Override public void onGetTags(final int i, final List<h> list) {
		super.onGetTags(i, list);
	}

	@Override public void onGetPushStatus(final int i, final int i1) {
		super.onGetPushStatus(i, i1);
	}

	@Override public void onGetNotificationStatus(final int i, final int i1) {
		super.onGetNotificationStatus(i, i1);
	}

	@Override public void onSetPushTime(final int i, final String s) {
		super.onSetPushTime(i, s);
	}
}
