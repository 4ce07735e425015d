/*
 * Stand-in for JiGuang's (JPush) DaemonService, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. JiGuang wakes the app through it; here it stops as it starts.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DaemonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
