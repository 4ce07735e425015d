/*
 * Stand-in for the Umeng push SDK (UmengMessageHandler), which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls.
 * handleMessage takes a delivered message: a notification is shown (getNotification, at most
 * PushAgent's display number of them), a custom message handed to dealWithCustomMessage. A click
 * on a shown notification goes to NotificationClickReceiver.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    static final String CHANNEL = "umeng_push";

    public void handleMessage(Context context, UMessage message) {
        if (UMessage.DISPLAY_TYPE_NOTIFICATION.equals(message.display_type)) {
            dealWithNotificationMessage(context, message);
        } else {
            dealWithCustomMessage(context, message);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        if (notification != null) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int limit = PushAgent.getInstance(context).getDisplayNotificationNumber();
            if (limit > 0 && nm.getActiveNotifications().length >= limit) {
                nm.cancelAll();
            }
            nm.notify(message.msg_id, 0, notification);
        }
    }

    /** The notification of message: its title and text, and a click that comes back to the click handler. */
    public Notification getNotification(Context context, UMessage message) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent(context, NotificationClickReceiver.class)
                .putExtra(NotificationClickReceiver.MESSAGE, message.getRaw().toString());
        PendingIntent pending = PendingIntent.getBroadcast(context, message.msg_id.hashCode(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        return builder.setContentTitle(message.title)
                .setContentText(message.text)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.stat_notify_chat)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
    }
}
