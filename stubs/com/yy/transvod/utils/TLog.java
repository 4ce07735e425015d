/*
 * Stand-in for the video player's log (not in the tree): lines tagged with the logging object's
 * class, at or above the level set (2 debug .. 5 error, as android.util.Log), to the logger
 * registered, else to android.util.Log.
 */
package com.yy.transvod.utils;

import android.util.Log;

public final class TLog {
    public interface ILogger {
        void log(int level, String tag, String msg);
    }

    private static volatile int sLevel = Log.DEBUG;
    private static volatile ILogger sLogger;

    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void registerLogger(ILogger logger) {
        sLogger = logger;
    }

    public static void debug(Object who, String msg) {
        log(Log.DEBUG, who, msg);
    }

    public static void info(Object who, String msg) {
        log(Log.INFO, who, msg);
    }

    public static void warn(Object who, String msg) {
        log(Log.WARN, who, msg);
    }

    public static void error(Object who, String msg) {
        log(Log.ERROR, who, msg);
    }

    private static void log(int level, Object who, String msg) {
        if (level < sLevel) return;
        String tag = who == null ? "transvod" : who.getClass().getSimpleName();
        ILogger logger = sLogger;
        if (logger != null) logger.log(level, tag, msg);
        else Log.println(level, tag, msg);
    }
}
