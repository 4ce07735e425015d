/*
 * Stand-in for the statistics SDK's CrashController (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): catches the app's uncaught exceptions, reports each as a crash (kept on disk first, so it is
 * sent on a later launch if the process dies before), tells the OnCrashListener, then hands the
 * exception on to the handler that was there before.
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;
import android.util.Log;

import com.yy.hiidostatis.api.OnStatisListener;
import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.inner.util.log.L;

import org.json.JSONObject;

public class CrashController {

    public interface OnCrashListener {
        void handler(JSONObject crash);
    }

    private final StatisAPI statisAPI;
    private final OnStatisListener listener;
    private final OnCrashListener onCrashListener;
    private boolean started;

    public CrashController(Context context, StatisAPI statisAPI, OnStatisListener listener, OnCrashListener onCrashListener) {
        this.statisAPI = statisAPI;
        this.listener = listener;
        this.onCrashListener = onCrashListener;
    }

    public synchronized void startCrashMonitor() {
        if (started) {
            return;
        }
        started = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    long uid = listener == null ? 0 : listener.getCurrentUid();
                    statisAPI.reportCrash(uid, e);
                    if (onCrashListener != null) {
                        onCrashListener.handler(new JSONObject().put("uid", uid).put("thread", thread.getName())
                                .put("crash", Log.getStackTraceString(e)));
                    }
                } catch (Throwable t) {
                    L.error(CrashController.class, "crash report failed: %s", t);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    /** Tries again to send the crashes (and all else) kept unsent. */
    public void flushCache() {
        HttpSendController.flushAll();
    }
}
