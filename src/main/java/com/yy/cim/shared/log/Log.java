package com.yy.cim.shared.log;

import com.yy.cim.CIM;

/**
 * The SDK's log: every line goes to the Logger that CIM.init sets, at Android's levels (3 debug,
 * 4 info, 5 warn, 6 error), as "[tag] content". Content is a String or a Trace.
 */
public final class Log {

    public interface Logger {
        void log(int level, String message);
    }

    /**
     * Volatile, so a logger set on one thread is seen by threads that log, without locking.
     */
    private static volatile Logger logger;

    private Log() {}

    public static void setLogger(Logger logger) {
        Log.logger = logger;
    }

    public static void d(String tag, Object content) {
        log(3, tag, content);
    }

    public static void i(String tag, Object content) {
        log(4, tag, content);
    }

    public static void w(String tag, Object content) {
        log(5, tag, content);
    }

    public static void e(String tag, Object content) {
        log(6, tag, content);
    }

    public static void e(String tag, CIM.Error error, Object content) {
        // The error goes after the content; a null error prints as "null".
        log(6, tag, content + " | " + error);
    }

    private static void log(int level, String tag, Object content) {
        // Read once, so a concurrent setLogger(null) cannot take effect between the check and the
        // call. Until a logger is set, lines are dropped.
        Logger current = logger;
        if (current != null) {
            // With a null tag, the brackets are left out and only the content is logged.
            current.log(level, tag == null ? String.valueOf(content) : "[" + tag + "] " + content);
        }
    }
}
