package com.yy.sdk.crashreport;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * 最近的界面变化, 随报告一起记录.
 */
public enum ActivityHistory {
    INSTANCE;

    /**
     * Keeps only the last 20 entries. The oldest is dropped before the 21st is added.
     */
    private static final int MAX_ENTRIES = 20;
    private final LinkedList<String> mHistory = new LinkedList<>();
    /**
     * SimpleDateFormat is not thread-safe. It is used only inside the synchronized add.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Only created, resumed, paused and destroyed are recorded. Registers a new listener on every
     * call.
     */
    void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                add(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                add(activity, "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                add(activity, "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                add(activity, "destroyed");
            }
        });
    }

    /**
     * Synchronized because entries come from the main thread, while getHistory runs on whichever
     * thread crashed.
     */
    private synchronized void add(Activity activity, String state) {
        if (mHistory.size() >= MAX_ENTRIES) {
            mHistory.removeFirst();
        }
        // An entry reads "MM-dd HH:mm:ss.SSS <activity class> <state>".
        mHistory.add(mFormat.format(new Date()) + " " + activity.getClass().getName() + " " + state);
    }

    /**
     * One entry per line, oldest first. Gives "" before any activity event.
     */
    public synchronized String getHistory() {
        StringBuilder sb = new StringBuilder();
        for (String entry : mHistory) {
            sb.append(entry).append('\n');
        }
        return sb.toString();
    }
}
