/*
 * Stand-in for the vivo push SDK's OpenClientPushMessageReceiver, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. What vivo's push service sends the app (action RECEIVE): a
 * registration id, or a clicked notification's params.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String REG_ID = "reg_id", PARAMS = "params";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(REG_ID)) {
            onReceiveRegId(context, intent.getStringExtra(REG_ID));
        } else if (intent.hasExtra(PARAMS)) {
            Bundle bundle = intent.getBundleExtra(PARAMS);
            Map<String, String> params = new HashMap<>();
            for (String key : bundle.keySet()) {
                params.put(key, bundle.getString(key));
            }
            onNotificationMessageClicked(context, new UPSNotificationMessage(params));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
