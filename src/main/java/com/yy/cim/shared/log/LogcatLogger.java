package com.yy.cim.shared.log;

/**
 * Writes the SDK's log to logcat under one tag. Open, so an app can route the lines elsewhere by
 * overriding log.
 */
public class LogcatLogger implements Log.Logger {

    private final String tag;

    public LogcatLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(int level, String message) {
        // level goes straight to logcat, so it must be a logcat priority; Log's 3 to 6 are.
        android.util.Log.println(level, tag, message);
    }
}
