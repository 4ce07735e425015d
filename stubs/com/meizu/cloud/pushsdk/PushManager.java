/*
 * Stand-in for the Meizu push SDK's PushManager, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. register gives this device a push id for the app id, answered to the app's
 * MzPushMessageReceiver (action MzPushMessageReceiver.REGISTER) as Meizu's push service answers it.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.UUID;

public class PushManager {
    /** Whether registrations are cached: this stand-in registers at once, so it does nothing. */
    public static void enableCacheRequest(Context context, boolean enable) {
    }

    public static void register(Context context, String appId, String appKey) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String pushId = UUID.nameUUIDFromBytes((appId + ":" + appKey + ":" + device).getBytes()).toString();
        context.sendBroadcast(new Intent(MzPushMessageReceiver.REGISTER).setPackage(context.getPackageName())
                .putExtra(MzPushMessageReceiver.PUSH_ID, pushId));
    }
}
