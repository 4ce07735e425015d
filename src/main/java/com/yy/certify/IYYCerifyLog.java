package com.yy.certify;

/**
 * Where the certify SDK's log lines go (YYSDKLog), as the app gives it.
 */
public interface IYYCerifyLog {
    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    /**
     * Same level as error(tag, msg), with the throwable that caused it attached.
     */
    void error(String tag, String msg, Throwable e);
}
