/*
 * Stand-in for the vivo push SDK's PushClient, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls.
 * - isSupport: a vivo phone with vivo's push service (com.vivo.pushservice).
 * - initialize gives a supported device its registration id (getRegId), answered to the app's
 *   OpenClientPushMessageReceiver (action OpenClientPushMessageReceiver.RECEIVE); turnOnPush answers 0
 *   there, 101 elsewhere.
 */
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;

    private final Context context;
    private volatile String regId = "";

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public boolean isSupport() {
        if (!"vivo".equals(Build.MANUFACTURER)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.vivo.pushservice", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void initialize() {
        if (isSupport() && regId.isEmpty()) {
            // The id is made locally from ANDROID_ID and the package; vivo's SDK gets it from
            // vivo's servers.
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            regId = UUID.nameUUIDFromBytes(("vivo:" + context.getPackageName() + ":" + device).getBytes()).toString();
            context.sendBroadcast(new Intent(OpenClientPushMessageReceiver.RECEIVE).setPackage(context.getPackageName())
                    .putExtra(OpenClientPushMessageReceiver.REG_ID, regId));
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(isSupport() ? 0 : 101);
    }

    public String getRegId() {
        return regId;
    }
}
