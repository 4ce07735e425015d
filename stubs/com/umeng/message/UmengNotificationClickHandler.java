/*
 * Stand-in for the Umeng push SDK (UmengNotificationClickHandler), which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls.
 * handleMessage takes a click on a shown notification: one that asks for the app's own action
 * (after_open go_custom) goes to dealWithCustomAction, any other opens the app.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage message) {
        if (UMessage.NOTIFICATION_GO_CUSTOM.equals(message.after_open)) {
            dealWithCustomAction(context, message);
        } else {
            // Here go_url and go_activity clicks also just open the app, unlike Umeng.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
