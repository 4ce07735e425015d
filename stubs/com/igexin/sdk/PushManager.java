/*
 * Stand-in for the GeTui push SDK's PushManager, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. initialize starts the app's GeTui service; registerPushIntentService gives
 * this device its client id, handed to the app's intent service.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<? extends Service> service) {
        context.startService(new Intent(context, service));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String clientId = UUID.nameUUIDFromBytes(("getui:" + context.getPackageName() + ":" + device).getBytes()).toString();
        context.startService(new Intent(context, service).putExtra(GTIntentService.CLIENT_ID, clientId));
    }
}
