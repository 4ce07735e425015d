/*
 * Stand-in for the Umeng push SDK (the receiver of its notifications' clicks), which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls. It hands the clicked message to
 * PushAgent's click handler.
 */
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {
    static final String MESSAGE = "umeng_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(MESSAGE);
        if (message == null) {
            return;
        }
        try {
            PushAgent.getInstance(context).getNotificationClickHandler()
                    .handleMessage(context, new UMessage(new JSONObject(message)));
        } catch (JSONException e) {
            // not a message of ours
        }
    }
}
