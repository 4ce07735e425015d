/*
 * Stand-in for the statistics SDK's GeneralProxy (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): sends what the SDK keeps unsent. At the start of a launch and at its quit, and on the timer that
 * a normal quit starts, it has every HttpSendController try its kept reports again.
 */
package com.yy.hiidostatis.inner;

import android.content.Context;

import com.yy.hiidostatis.defs.controller.HttpSendController;

import java.util.Timer;
import java.util.TimerTask;

public final class GeneralProxy {

    private static Timer timer;

    private GeneralProxy() {
    }

    public static void start(Context context) {
        flushCache(context);
    }

    public static void exit(Context context, boolean isNormalQuit) {
        flushCache(context);
    }

    public static void flushCache(Context context) {
        HttpSendController.flushAll();
    }

    public static synchronized void startTimer(final Context context, long delayMillis) {
        stopTimer(context);
        timer = new Timer("hiido-general", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                flushCache(context);
            }
        }, delayMillis);
    }

    public static synchronized void stopTimer(Context context) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
