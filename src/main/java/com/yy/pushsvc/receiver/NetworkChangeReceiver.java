/*
 * Reacts to connectivity broadcasts by retrying work that may have failed while offline. When the
 * network is up it re-registers with Umeng if no Umeng token is stored, re-registers with Xiaomi
 * push under the configured conditions, and retries the pending device-info upload to the push
 * server. Any exception is logged and swallowed so the broadcast never crashes.
 */
package com.yy.pushsvc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import anet.channel.util.AppLifecycle;

import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.thirdparty.PushUmengRegisterCallBack;
import com.yy.pushsvc.util.NetUtil;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.SystemUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {
	private static final String TAG = "NetworkChangeReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (NetUtil.isNetworkAvailable(context)) {
				PushLog.inst().log(TAG + ".onReceive, network changed, network is avaiable");
				// An empty stored token means Umeng registration has not yet produced one, so it
				// is retried.
				if (TokenStore.getInstance().getUMengToken().equals("")) {
					PushLog.inst().log(TAG + ".onReceive, current umengtoken is null, net is connected, "
							+ "call the RegisterUmengSdk again");
					// Registration runs on a new thread instead of the thread that delivered the
					// broadcast.
					new Thread(new Runnable() {
						@Override
						public void run() {
							//在Umeng注册之前，先调用AppLifecycle.onForeground()
							AppLifecycle.onForeground();
							PushAgent.getInstance(context).register(new PushUmengRegisterCallBack());
						}
					}).start();
				}
				
				// Xiaomi is retried only if it is enabled, its ID and key are both non-empty, and
				// the device runs MIUI; missing any one skips it.
				if (AppPushInfo.getUseXiaomi() 
					&& (!TextUtils.isEmpty(AppPushInfo.getXiaomiID()))
					&& (!TextUtils.isEmpty(AppPushInfo.getXiaomiKey()))
					&& SystemUtil.isMiUi()) {
					// The stored system token is taken as the Xiaomi token here: empty means not
					// yet registered.
					if (TokenStore.getInstance().getSysToken().equals("")) {
						PushLog.inst().log(TAG + ".onReceive, current xiaomitoken is null, "
								+ "net is connected, call the RegisterXiaomiSdk again");
						MiPushClient.registerPush(context, AppPushInfo.getXiaomiID(), AppPushInfo.getXiaomiKey());
					}
				}
				
				// 上报本地token还没有被上报到push server
				if (YYPushDeviceInfoHttp.getInstance().isNeedTryUploadTokenToPushServer()) {
					PushLog.inst().log(TAG + ".onReceive network is available try upload DeviceInfo again");
					YYPushDeviceInfoHttp.getInstance().tryUploadDeviceInfoToPushServerByHttp();
				}
			}
		} catch (Exception e) {
			PushLog.inst().log(TAG + ".onReceive, exception:" + e.toString());
		}
	}
}
