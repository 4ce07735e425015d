/*
 * Stand-in for the OPPO push SDK (mcssdk) PushManager, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls.
 * - a(context): OPPO's push service (com.coloros.mcs) is on the device.
 * - c().a(context, key, secret, callback): registers and answers callback.onRegister(0, id) with this
 *   device's registration id, or -1 without the service.
 */
package com.coloros.mcssdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.coloros.mcssdk.d.b;

import java.util.UUID;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 c() {
        return instance;
    }

    public static boolean a(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.coloros.mcs", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void a(Context context, String appKey, String appSecret, b callback) {
        if (!a(context)) {
            callback.onRegister(-1, "");
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The id is derived locally and answered at once, while OPPO's push service issues the
        // real one.
        callback.onRegister(0, UUID.nameUUIDFromBytes((appKey + ":" + appSecret + ":" + device).getBytes()).toString());
    }
}
