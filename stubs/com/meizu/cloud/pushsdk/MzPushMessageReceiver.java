/*
 * Stand-in for the Meizu push SDK's MzPushMessageReceiver, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. What Meizu's push service sends the app: the push id of a registration
 * (REGISTER), a message (MESSAGE), a notification that arrived or was clicked (NOTIFICATION, with its
 * kind).
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String REGISTER = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    public static final String MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String NOTIFICATION = "com.meizu.flyme.push.intent.NOTIFICATION";
    static final String PUSH_ID = "push_id", CONTENT = "content", KIND = "kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (REGISTER.equals(action)) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra(PUSH_ID)));
        } else if (MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra(CONTENT));
        } else if (NOTIFICATION.equals(action)) {
            MzPushMessage message = new MzPushMessage(intent.getStringExtra(CONTENT));
            if ("clicked".equals(intent.getStringExtra(KIND))) {
                onNotificationClicked(context, message);
            } else {
                onNotificationArrived(context, message);
            }
        }
    }

    public void onMessage(Context context, String message) {
    }

    public void onRegister(Context context, String pushId) {
    }

    public void onUnRegister(Context context, boolean success) {
    }

    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
    }

    public void onPushStatus(Context context, PushSwitchStatus status) {
    }

    public void onRegisterStatus(Context context, RegisterStatus status) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public void onNotificationDeleted(Context context, MzPushMessage message) {
    }
}
