/*
 * Stand-in for the Xiaomi push SDK's PushMessageReceiver, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. What Xiaomi's push service sends the app (action RECEIVE): a command's result, a
 * pass-through message, or a notification that arrived or was clicked.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String RECEIVE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String COMMAND = "command", ARGUMENT = "argument", MESSAGE = "message", KIND = "kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(COMMAND)) {
            String argument = intent.getStringExtra(ARGUMENT);
            onReceiveRegisterResult(context, new MiPushCommandMessage(intent.getStringExtra(COMMAND),
                    argument == null ? Collections.<String>emptyList() : Collections.singletonList(argument),
                    argument == null ? 1 : 0, argument == null ? "no registration id" : ""));
        } else if (intent.hasExtra(MESSAGE)) {
            MiPushMessage message = new MiPushMessage(intent.getStringExtra(MESSAGE));
            String kind = intent.getStringExtra(KIND);
            if ("arrived".equals(kind)) {
                onNotificationMessageArrived(context, message);
            } else if ("clicked".equals(kind)) {
                onNotificationMessageClicked(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
