/*
 * Starts the push stack from an Activity: on creation it notifies the GeTui service manager,
 * initializes YYPush with a null second argument and empty strings, then sets up PushReporter and
 * reports a launch-success code and event. Any exception along the way is printed and logged, so
 * the Activity never fails in onCreate.
 */
package com.yy.pushsvc.GTPush;

import android.app.Activity;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;
import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

public class GTKeepAliveActivity extends Activity {
	private static final String TAG = "KeepAliveActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			GTServiceManager.getInstance().onActivityCreate(this);
			PushLog.inst().log(
				TAG + ", onCreate: start pushservice from " + TAG + ".");
			// Runs after the GeTui manager has seen this Activity, and before reporting, so both
			// reports follow a completed init call.
			YYPush.getInstace().init(this, null, "", "", "");
			PushLog.inst().log(
				TAG + ", onCreate: has already start pushservice");
			
			// PushReporter is initialized here before the two report calls that depend on it.
			PushReporter.getInstance().init(this);
			PushReporter.getInstance().newReportReturnCodeToMetrics("GeTuiStartActivityState", "StartActivitySuccess");
			PushReporter.getInstance().newReportSucEvtToHiido(0L, "StartActivityEventId", null);
			

		} catch (Exception e) {
			e.printStackTrace();
			PushLog.inst().log(
				TAG + ".onCreate, exception:" + StringUtil.exception2String(e));
		}
	}
	

}
