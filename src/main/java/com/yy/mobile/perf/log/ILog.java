package com.yy.mobile.perf.log;

/**
 * Where the performance SDK writes its log lines (Log.setLog, PerfSDK.init); DefaultLog writes
 * them to android.util.Log.
 */
public interface ILog {
    void v(String tag, String fmt, Object... args);

    /**
     * The Throwable comes before fmt because after it, the varargs would absorb it.
     */
    void v(String tag, Throwable tr, String fmt, Object... args);

    void d(String tag, String fmt, Object... args);

    void d(String tag, Throwable tr, String fmt, Object... args);

    void i(String tag, String fmt, Object... args);

    void i(String tag, Throwable tr, String fmt, Object... args);

    void w(String tag, String fmt, Object... args);

    void w(String tag, Throwable tr, String fmt, Object... args);

    void e(String tag, String fmt, Object... args);

    void e(String tag, Throwable tr, String fmt, Object... args);
}
