/*
 * Stand-in for the GeTui push SDK's PushService, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The app's GeTui service, which keeps nothing running here.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
