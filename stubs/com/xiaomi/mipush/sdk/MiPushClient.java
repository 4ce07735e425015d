/*
 * Stand-in for the Xiaomi push SDK's MiPushClient, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. registerPush gives this device a registration id for the app id, answered to the
 * app's PushMessageReceiver as Xiaomi's push service answers it (PushMessageReceiver.RECEIVE).
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.UUID;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Made locally, unlike the real SDK, whose server assigns it.
        String regId = UUID.nameUUIDFromBytes((appId + ":" + appKey + ":" + device).getBytes()).toString();
        context.sendBroadcast(new Intent(PushMessageReceiver.RECEIVE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.COMMAND, "register").putExtra(PushMessageReceiver.ARGUMENT, regId));
    }
}
