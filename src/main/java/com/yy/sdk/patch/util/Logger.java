/*
 * Formats and emits log lines. Each public method drops the call when its level (2 debug, 3 info,
 * 5 error) is below logLevel. Otherwise it builds a line with a level prefix, pid, thread id, tag
 * name and caller file and line. The line goes to logSink if one is set, otherwise to
 * android.util.Log. The formatted variants run String.format first, and they print format errors
 * rather than rethrow them.
 */
package com.yy.sdk.patch.util;

import android.util.Log;

import com.yy.sdk.api.LogSink;

import java.util.IllegalFormatException;

public class Logger {

    private static LogSink logSink = null;

    // 1=V, 2=D, 3=I, 4=W, 5=E
    private static int logLevel = 1;

    private static long minFileSize = 1024 * 128L;
    private static long maxFileSize = 1024 * 256L;

    public static class Placeholder {
    }

    private static String getTag() {
        return "[patchsdk]";
    }

    private static boolean isEnabled() {
        return true;
    }


    /**
     * Returns the original message, not the built line, or "" when the debug level is filtered
     * out.
     */
    public static String debugLog(Object tag, String message) {
        
        if (logLevel > 2) {
            return "";
        }

        if (isEnabled()) {
            final int    line     = getCallerLine();
            final String fileName = getCallerFile();
            String built = buildMessage(2, tag, fileName, line, message);

            if (logSink != null) {
                logSink.debug(getTag(), built);
            } else {
                Log.d(getTag(), built);
            }
        }

        return message;
    }

    public static void infoFormatted(Object tag, String format, Object... params) {

        if (logLevel > 3) {
            return;
        }

        try {
            // Formatting happens before the caller lookup; a bad format or an argument mismatch
            // throws IllegalFormatException, which is printed, and the line is dropped.
            format = String.format(format, params);
            final int line = getCallerLine();
            final String fileName = getCallerFile();
            String message = buildMessage(3, tag, fileName, line, format);
            if (logSink != null) {
                logSink.info(getTag(), message);
            } else {
                Log.i(getTag(), message);
            }
        } catch (IllegalFormatException e) {
            e.printStackTrace();
        }
    }

    public static void info(Object tag, String message) {
        if (logLevel > 3) {
            return;
        }

        final int    line     = getCallerLine();
        final String fileName = getCallerFile();
        message = buildMessage(3, tag, fileName, line, message);

        if (logSink != null) {
            logSink.info(getTag(), message);
        } else {
            Log.i(getTag(), message);
        }
    }

    public static void errorFormatted(Object tag, String format, Object... params) {

        if (logLevel > 5) {
            return;
        }

        try {
            format = String.format(format, params);
            final int line = getCallerLine();
            final String fileName = getCallerFile();
            String message = buildMessage(5, tag, fileName, line, format);
            if (logSink != null) {
                logSink.error(getTag(), message);
            } else if (params.length > 0 && params[params.length - 1] instanceof Throwable) {
                Throwable throwable = (Throwable) params[params.length - 1];
                Log.e(getTag(), message, throwable);
            } else {
                Log.e(getTag(), message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void error(Object tag, String message) {
        if (logLevel > 5) {
            return;
        }
        final int    line     = getCallerLine();
        final String fileName = getCallerFile();
        message = buildMessage(5, tag, fileName, line, message);

        if (logSink != null) {
            logSink.error(getTag(), message);
        } else {
            Log.e(getTag(), message);
        }
    }


    /**
     * String tags are used verbatim; any other object is named by its class's simple name, so
     * passing this labels the line with the calling class.
     */
    private static String getTagName(Object tag) {
        if (tag instanceof String)
            return (String) tag;

        return tag.getClass().getSimpleName();
    }

    private static String buildMessage(int level, Object tag, String fileName, int line, String message) {
        StringBuilder builder = new StringBuilder();

        switch (level) {
            case 1:
                builder.append("V/: ");
                break;

            case 2:
                builder.append("D/: ");
                break;

            case 3:
                builder.append("I/: ");
                break;

            case 4:
                builder.append("W/: ");
                break;

            case 5:
                builder.append("E/: ");
                break;

            default:
                builder.append("I/: ");
        }

        return builder.append(getTag())
                .append(message)
                .append("(P:").append(android.os.Process.myPid()).append(")")
                .append("(T:").append(Thread.currentThread().getId()).append(")")
                .append("(C:").append(getTagName(tag)).append(")")
                .append("at (").append(fileName).append(":").append(line).append(")")
                .toString();
    }

    /**
     * Index 4 is a fixed depth counted through the thread's own getStackTrace frames, this helper
     * and the public logging method, so adding or removing a wrapping call shifts which frame's
     * line is logged.
     */
    private static int getCallerLine() {
        return Thread.currentThread().getStackTrace()[4] .getLineNumber();
    }

    /**
     * Uses the same fixed depth as getCallerLine, so the file and the line come from the same
     * frame.
     */
    private static String getCallerFile() {
        return Thread.currentThread().getStackTrace()[4].getFileName();
    }

}
