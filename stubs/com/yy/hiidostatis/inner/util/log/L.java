/*
 * Stand-in for the statistics SDK's log (com.yy.hiidostatis.inner.util.log.L; only api/HiidoSDK.java of
 * that SDK is in the tree). Lines go to logcat under "HiidoSDK" and to the StatisLogWriter set through
 * HiidoSDK.setLogWriter. verbose, brief, info and warn are written only while the log is on
 * (HiidoSDK.Options.isLogOn); error and the ...On forms always.
 */
package com.yy.hiidostatis.inner.util.log;

import android.util.Log;

import com.yy.hiidostatis.api.StatisLogWriter;

import java.util.Locale;

public final class L {

    private static final String TAG = "HiidoSDK";

    private static volatile boolean logOn;
    private static volatile StatisLogWriter writer;

    private L() {
    }

    public static void setLogOn(boolean on) {
        logOn = on;
    }

    public static void setLogSetting(StatisLogWriter logWriter) {
        writer = logWriter;
    }

    public static void verbose(Object who, String format, Object... args) {
        if (logOn) {
            write(Log.VERBOSE, who, format, args);
        }
    }

    public static void brief(String format, Object... args) {
        if (logOn) {
            write(Log.DEBUG, null, format, args);
        }
    }

    public static void info(Object who, String format, Object... args) {
        if (logOn) {
            write(Log.INFO, who, format, args);
        }
    }

    public static void warn(Object who, String format, Object... args) {
        if (logOn) {
            write(Log.WARN, who, format, args);
        }
    }

    public static void error(Object who, String format, Object... args) {
        write(Log.ERROR, who, format, args);
    }

    public static void infoOn(Object who, String format, Object... args) {
        write(Log.INFO, who, format, args);
    }

    public static void warnOn(Object who, String format, Object... args) {
        write(Log.WARN, who, format, args);
    }

    public static void errorOn(Object who, String format, Object... args) {
        write(Log.ERROR, who, format, args);
    }

    private static void write(int priority, Object who, String format, Object... args) {
        String line;
        try {
            line = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            line = format;
        }
        if (who != null) {
            Class<?> type = who instanceof Class ? (Class<?>) who : who.getClass();
            line = type.getSimpleName() + ": " + line;
        }
        Log.println(priority, TAG, line);
        StatisLogWriter w = writer;
        if (w != null) {
            w.write(priority, line);
        }
    }
}
