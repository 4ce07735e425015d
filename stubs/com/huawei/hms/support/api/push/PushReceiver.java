/*
 * Stand-in for Huawei Mobile Services' PushReceiver, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. What HMS sends the app: its token (REGISTRATION) or a pass-through message
 * (RECEIVE).
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {
    public static final String REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
    public static final String RECEIVE = "com.huawei.android.push.intent.RECEIVE";
    static final String TOKEN = "device_token", MESSAGE = "msg_data";

    /** What the user did with a notification; this stand-in shows none, so it raises none. */
    public enum Event {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (REGISTRATION.equals(intent.getAction())) {
            onToken(context, intent.getStringExtra(TOKEN), extras);
        } else if (RECEIVE.equals(intent.getAction())) {
            onPushMsg(context, intent.getByteArrayExtra(MESSAGE), extras);
        }
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        return false;
    }
}
