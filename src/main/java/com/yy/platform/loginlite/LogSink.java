package com.yy.platform.loginlite;

/**
 * Where the SDK's log lines go; given to AuthCore.init.
 */
public interface LogSink {
    /**
     * Takes a tag and a message, unlike LogProfile.ILog, which takes a single string.
     */
    void log(String tag, String msg);
}
