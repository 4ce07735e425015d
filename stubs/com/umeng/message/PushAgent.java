/*
 * Stand-in for the Umeng push SDK (PushAgent), which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls.
 * - register hands this device's token to the callback: made once, then kept in the app's preferences.
 * - Messages that Umeng delivers go to the message handler (getMessageHandler().handleMessage), the
 *   clicks on the notifications it shows to the click handler.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private volatile int displayNotificationNumber;
    private volatile String resourcePackageName;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** The most notifications shown at once; 0 for no limit. */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    /** The package whose resources (the notification's icon) the notifications use. */
    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public String getResourcePackageName() {
        return resourcePackageName == null ? context.getPackageName() : resourcePackageName;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token;
        synchronized (this) {
            token = prefs.getString("device_token", null);
            if (token == null) {
                // The token is a random local UUID handed back at once; Umeng's register asks its
                // servers and answers later.
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_token", token).apply();
            }
        }
        callback.onSuccess(token);
    }
}
