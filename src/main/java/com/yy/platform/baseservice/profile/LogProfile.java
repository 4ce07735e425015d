package com.yy.platform.baseservice.profile;

/**
 * Where the channel's log lines go: the given log, and logcat when isLogCat() is true.
 */
public interface LogProfile {
    interface ILog {
        void outputLog(String msg);
    }

    /**
     * A null log sends every line to logcat, whatever isLogCat() returns.
     */
    ILog getLog();

    boolean isLogCat();
}
