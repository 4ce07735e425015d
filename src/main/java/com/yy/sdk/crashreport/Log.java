package com.yy.sdk.crashreport;

/**
 * 有 CrashReportBuilder.setLogger 设的 ILogger 时写到它, 否则写到 logcat.
 */
public class Log {
    static ILogger sLogger;

    /**
     * Logs go to logcat until CrashReportBuilder.setLogger sets sLogger.
     */
    public static void i(String tag, String msg) {
        if (sLogger != null) {
            sLogger.i(tag, msg);
        } else {
            android.util.Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (sLogger != null) {
            sLogger.e(tag, msg, t);
        } else {
            android.util.Log.e(tag, msg, t);
        }
    }
}
