/*
 * Handles a tap on a pushed notification whose data arrives as the intent's URI. onCreate sets up
 * logging and reporting, then parseIntent pulls msgid, pushid and a Base64 payload out of the URI
 * query. It hands them to TokenStore as a "NotificationClicked" event for channel "HUAWEI". The
 * activity finishes itself right after parsing.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHuaweiActivity extends Activity
{
	private static final String TAG = "PushHuaweiActivity";

	/**
	 * The init calls run before parseIntent because the parse path logs through PushLog and
	 * reports through the shared singletons; any exception thrown while parsing is caught and
	 * written to PushLog.
	 */
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try {
			AppPushInfo.getYYPushVersion(getApplicationContext());
			PushLog.inst().init(getApplicationContext());
			PushLog.inst().setTag("huaweiPush");
			PushLog.inst().log("PushHuaweiActivity.onCreate:StartPushHuaweiActivity");
			PushReporter.getInstance().init(getApplicationContext());

			Intent intent = getIntent();
			parseIntent(intent);
			finish();
		} catch (Exception e) {
			PushLog.inst().log("PushHuaweiActivity.onCreate, exception:" + StringUtil.exception2String(e));
		}
		Log.e(TAG, "onCreate: ");
	}

	/**
	 * The query must list its keys in the fixed order msgid, pushid, payload. Each startsWith
	 * check returns silently on a mismatch, and after each key the string is cut just past the
	 * next '&'. Example: "msgid=5&pushid=7&payload=XYZ" becomes "payload=XYZ" after two cuts.
	 */
	private void parseIntent(Intent intent) {
		Uri uri = intent.getData();
		String querys = uri.getQuery();
		if (querys.startsWith("msgid") == false)
		{
			return;
		}

		// msgid and pushid are read with getQueryParameter rather than from the cut string. A
		// non-numeric value throws NumberFormatException, which ends up in onCreate's catch.
		long msgid = Long.parseLong(intent.getData().getQueryParameter("msgid"));
		querys = querys.substring(querys.indexOf("&") + 1);
		if (querys.startsWith("pushid") == false)
		{
			return;
		}

		long pushid = Long.parseLong(intent.getData().getQueryParameter("pushid"));
		querys = querys.substring(querys.indexOf("&") + 1);
		if (querys.startsWith("payload") == false)
		{
			return;
		}

		// The payload is everything after the first '=' of the remainder, so any later '&' pairs
		// stay inside it. An empty value means nothing is dispatched.
		String payload_ase64 = querys.substring(querys.indexOf("=") + 1);
		if (!payload_ase64.equals("")) {
			JSONObject msg = new JSONObject();
			try {
				msg.put("msgid", msgid);
				// Base64.decode throws IllegalArgumentException on bad input, which propagates to
				// onCreate. The decoded bytes become text in the platform default charset.
				msg.put("payload", new String(Base64.decode(payload_ase64, Base64.DEFAULT)));
				msg.put("pushid", pushid);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The store is initialised only on this dispatch path, right before it is used.
			TokenStore.getInstance().init(getApplicationContext());
			TokenStore.getInstance().dispatchNotification(getApplicationContext(), "NotificationClicked", "HUAWEI", msg);
		}
	}
}
