package com.yy.cim.shared.log.trace;

/**
 * Names the method that asked for a Trace, read from the current stack.
 */
final class StackTraceInfo {

    private StackTraceInfo() {}

    /**
     * Frame 0 is this method and frame 1 the Trace factory (Trace.once or Flow.trace), so frame 2
     * is the method that called it.
     */
    static String getInvokingMethodName() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // getStackTrace may return fewer frames than expected, and that gives an empty name rather
        // than an index error.
        return stack.length > 2 ? stack[2].getMethodName() : "";
    }
}
