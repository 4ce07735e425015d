/*
 * Builds one-line log texts: a Trace collects a method name, an optional message and name:value
 * parameters, and toString renders them. Trace.once starts a standalone trace named after the
 * invoking method. A Flow gives a series of traces a shared padded log id plus the milliseconds
 * since that Flow's previous trace. Rendering clears the message and parameters, so a second
 * toString yields only name and timing.
 */
package com.yy.cim.shared.log.trace;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.yy.cim.shared.LogId;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public final class Trace {

    private String methodName;
    private String message;
    private final List<String> parameters = new LinkedList<>();

    // 只有当通过Flow生成Trace的时候才会有值
    private Long flowElapsed = null;
    private String flowName = null;

    private Trace(String methodName) {
        this.methodName = methodName;
    }

    public Trace method(@NonNull String name) {
        this.methodName = name;
        return this;
    }

    /**
     * Null becomes the text "null". Any earlier message is replaced, not appended.
     */
    public Trace msg(Object massage) {
        this.message = massage == null ? "null" : massage.toString();
        return this;
    }

    public Trace msg(String format, Object... args) {
        // Locale.US keeps number formatting the same on every device. A format that does not match
        // its arguments throws from String.format.
        this.message = String.format(Locale.US, format, args);
        return this;
    }

    public Trace info(String name, Object value) {
        // String concatenation turns a null value into "name:null". Parameters keep insertion
        // order and duplicates.
        parameters.add(name + ":" + value);
        return this;
    }

    private Trace asFlow(String flowName, Long elapsed) {
        this.flowName = flowName;
        this.flowElapsed = elapsed;
        return this;
    }

    public static Trace once() {
        // The name comes from StackTraceInfo.getInvokingMethodName at creation, and method() can
        // overwrite it later.
        return new Trace(StackTraceInfo.getInvokingMethodName());
    }

    public static Trace once(Object message) {
        return new Trace(StackTraceInfo.getInvokingMethodName()).msg(message == null ? "null" : message.toString());
    }

    public static Trace once(String format, Object... args) {
        return new Trace(StackTraceInfo.getInvokingMethodName()).msg(format, args);
    }

    public static class Flow {

        /**
         * Creation times in ms of this flow's traces; each trace() call adds one, and the list is
         * never trimmed.
         */
        private final ArrayList<Long> timestamps = new ArrayList<>();
        private final String name;

        public final long logId = LogId.generate();

        public Flow() {
            // Left-aligns the id in 19 characters. Example: logId 42 gives "42" plus 17 spaces, so
            // rendered prefixes line up.
            name = String.format(Locale.US, "%-19d", logId);
        }

        /**
         * Example: traces created at 1000, 1004 and 1020 ms give null, 4 and 16, since the first
         * has no predecessor.
         */
        private Long getIntervalByAdvancingTimestamp() {
            final Long now = System.currentTimeMillis();
            Long elapsed = null;
            if (timestamps.size() >= 1) {
                Long timestamp = timestamps.get(timestamps.size() - 1);
                elapsed = now - timestamp;
            }
            timestamps.add(now);
            return elapsed;
        }

        public Trace trace() {
            // The interval is measured when the Trace is created, not when it is rendered.
            return new Trace(StackTraceInfo.getInvokingMethodName())
                    .asFlow(name, getIntervalByAdvancingTimestamp());
        }

        public Trace trace(Object message) {
            return new Trace(StackTraceInfo.getInvokingMethodName())
                    .asFlow(name, getIntervalByAdvancingTimestamp())
                    .msg(message == null ? "null" : message.toString());
        }

        public Trace trace(String format, Object... args) {
            return new Trace(StackTraceInfo.getInvokingMethodName())
                    .asFlow(name, getIntervalByAdvancingTimestamp())
                    .msg(format, args);
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        if (flowName != null) {
            builder.append(String.format(Locale.US, "[%s]", flowName));
        }
        // Example: a flow name from id 42, method "send", elapsed 16, message "ok" and parameter
        // a:1 render as "[42 ...padded...]send(16ms) | ok {a:1}".
        builder.append(methodName);
        // 做个阈值，达到10ms的才记录
        if (flowElapsed != null && flowElapsed >= 10) {
            builder.append("(").append(flowElapsed).append("ms)");
        }

        // The separator appears only with a message or a parameter, so a bare trace is just its
        // name.
        if (message != null || parameters.size() > 0) {
            builder.append(" |");
        }
        if (message != null) {
            builder.append(" ").append(message);
        }
        if (parameters.size() > 0) {
            builder.append(" {").append(TextUtils.join(", ", parameters)).append("}");
        }
        // After rendering, method, flow name and elapsed time stay, but message and parameters are
        // gone.
        parameters.clear();
        message = null;
        return builder.toString();
    }
}
