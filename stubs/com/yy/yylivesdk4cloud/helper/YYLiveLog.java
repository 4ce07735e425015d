/*
 * Stand-in for the live SDK's log (not in the tree): each line goes to the IYYLogCallback that
 * YYLiveAPI.enableLog set (levels 1 debug, 2 info, 3 warn, 4 error), else to android.util.Log.
 */
package com.yy.yylivesdk4cloud.helper;

import android.util.Log;

import com.yy.yylivesdk4cloud.IYYLogCallback;

public final class YYLiveLog {
    private static volatile IYYLogCallback sCallback;

    public static void setCallback(IYYLogCallback callback) {
        sCallback = callback;
    }

    public static void debug(String tag, String format, Object... args) {
        log(1, tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        log(2, tag, format, args);
    }

    public static void release(String tag, String format, Object... args) {
        log(2, tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        log(3, tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        log(4, tag, format, args);
    }

    private static void log(int level, String tag, String format, Object... args) {
        String msg = args.length == 0 ? format : String.format(format, args);
        IYYLogCallback callback = sCallback;
        if (callback != null) {
            callback.onLog(level, tag, msg);
        } else {
            Log.println(level + 2, tag, msg);
        }
    }
}
