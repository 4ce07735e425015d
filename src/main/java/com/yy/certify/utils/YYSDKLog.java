/*
 * Static logging facade that forwards each message with the fixed tag "YYCertifyLog" to the
 * IYYCerifyLog set through setLogger, and drops messages while none is set.
 */
package com.yy.certify.utils;

import com.yy.certify.IYYCerifyLog;

public class YYSDKLog {
    private static final String tag = "YYCertifyLog";
    /**
     * One static sink for the whole process; passing null to setLogger turns logging off again.
     */
    private static IYYCerifyLog mlogger = null;

    public static void setLogger(IYYCerifyLog mCertifyLogger) {
        mlogger = mCertifyLogger;
    }

    public static void verbose(String msg) {
        if (mlogger != null) {
            mlogger.verbose(tag, msg);
        }
    }

    public static void debug(String msg) {
        if (mlogger != null) {
            mlogger.debug(tag, msg);
        }
    }

    public static void info(String msg) {
        if (mlogger != null) {
            mlogger.info(tag, msg);
        }
    }

    public static void warn(String msg) {
        if (mlogger != null) {
            mlogger.warn(tag, msg);
        }
    }

    public static void error(String msg) {
        if (mlogger != null) {
            mlogger.error(tag, msg);
        }
    }

    public static void error(String msg, Throwable e) {
        if (mlogger != null) {
            mlogger.error(tag, msg, e);
        }
    }
}
