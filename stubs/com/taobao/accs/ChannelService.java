/*
 * Stand-in for the ACCS channel service that the Umeng push SDK runs in its ":channel" process, which
 * no registry serves; the push SDK (com.yy.pushsvc) only names its class. This app runs no channel
 * process: the service stops as it starts.
 */
package com.taobao.accs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ChannelService extends Service {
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
