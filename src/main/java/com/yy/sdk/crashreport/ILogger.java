package com.yy.sdk.crashreport;

/**
 * 崩溃上报自己的日志交给 app 的日志.
 */
public interface ILogger {
    /**
     * Also called on the thread that is crashing, before the process ends.
     */
    void i(String tag, String msg);

    void e(String tag, String msg, Throwable t);
}
