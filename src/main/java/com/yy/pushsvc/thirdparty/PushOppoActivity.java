/*
 * onCreate initialises logging, reporting and the token store. It then reads msgid and payload
 * from the launching intent's string extras, wraps them in a JSON object, and dispatches it as
 * "NotificationClicked" for channel "OPPO". The activity finishes afterwards.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 这个Activity用于，将从点击系统推送消息中得到的数据，传递给我们主应用
 */
public class PushOppoActivity extends Activity
{
	private static final String TAG = "PushOppoActivity";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try {
			Log.e(TAG, "onCreate: startActivity");
			AppPushInfo.getYYPushVersion(getApplicationContext());
			PushLog.inst().init(getApplicationContext());
			PushLog.inst().setTag("oppoPush");
			PushLog.inst().log("PushOppoActivity.onCreate:StartPushOppoActivity");
			PushReporter.getInstance().init(getApplicationContext());
			// The store is initialised before parsing because parseIntent dispatches on every
			// path, even when the intent carries no extras.
			TokenStore.getInstance().init(getApplicationContext());
			Intent intent = getIntent();
			parseIntent(intent);
			finish();
		} catch (Exception e) {
			PushLog.inst().log("PushOppoActivity.onCreate, exception:" + StringUtil.exception2String(e));
		}
	}

	private void parseIntent(Intent intent)
	{
		// Missing extras fall back to msgid 0 and an empty payload, so a dispatch still happens.
		// msgid must be a decimal string extra; otherwise parseLong throws and onCreate logs the
		// exception.
		long msgid = 0;
		if (intent.hasExtra("msgid")) {
			msgid = Long.parseLong(intent.getStringExtra("msgid"));
		}

		String payload = "";
		if (intent.hasExtra("payload")) {
			payload = intent.getStringExtra("payload");
		}

		PushLog.inst().log("PushOppoActivity.parseIntent, msgid:" + msgid + ", payload:" + payload);
		// A JSONException from put is only printed, so the partly filled object is still
		// dispatched.
		JSONObject msg = new JSONObject();
		try {
			msg.put("msgid", msgid);
			msg.put("payload", payload);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		TokenStore.getInstance().dispatchNotification(getApplicationContext(), "NotificationClicked", "OPPO", msg);
	}
}
