/*
 * Static logging front end that forwards every v/d/i/w/e call unchanged to one shared ILog
 * instance. That instance starts as DefaultLog and can be swapped through setLog, so callers keep
 * the same static API whatever backend is installed.
 */
package com.yy.mobile.perf.log;

//--------------------------------
// 日志输出入口，可通过setLog替换实现
//--------------------------------
public class Log {
    /**
     * Shared by every static method below and replaced only through setLog; until then all output
     * goes to DefaultLog.
     */
    private static ILog log = new DefaultLog();

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private Log() {}

    public static void setLog(ILog log) {
        // A null argument is ignored, so the field never becomes null and the forwarding methods
        // never dereference null.
        if (log != null) {
            Log.log = log;
        }
    }

    public static void v(String tag, String fmt, Object... args) {
        log.v(tag, fmt, args);
    }

    public static void v(String tag, Throwable tr, String fmt, Object... args) {
        log.v(tag, tr, fmt, args);
    }

    public static void d(String tag, String fmt, Object... args) {
        log.d(tag, fmt, args);
    }

    public static void d(String tag, Throwable tr, String fmt, Object... args) {
        log.d(tag, tr, fmt, args);
    }

    public static void i(String tag, String fmt, Object... args) {
        log.i(tag, fmt, args);
    }

    public static void i(String tag, Throwable tr, String fmt, Object... args) {
        log.i(tag, tr, fmt, args);
    }

    public static void w(String tag, String fmt, Object... args) {
        log.w(tag, fmt, args);
    }

    public static void w(String tag, Throwable tr, String fmt, Object... args) {
        log.w(tag, tr, fmt, args);
    }

    public static void e(String tag, String fmt, Object... args) {
        log.e(tag, fmt, args);
    }

    public static void e(String tag, Throwable tr, String fmt, Object... args) {
        log.e(tag, tr, fmt, args);
    }
}
