/*
 * Stand-in for the OPPO push SDK (mcssdk) PushService, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. OPPO's push service hands its messages to processMessage; the app only logs
 * them.
 */
package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    public void processMessage(Context context, com.coloros.mcssdk.e.a_2 message) {
    }

    public void processMessage(Context context, com.coloros.mcssdk.e.g message) {
    }

    public void processMessage(Context context, com.coloros.mcssdk.e.b message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
