/*
 * Turns a caller's Bundle of task options into marshallable maps keyed by the option names.
 * TaskOption reads never-bind and timeout into typed maps and wraps the retry list in an
 * OptionObject; the timeout and each retry value are raised to at least 1000. AbstractTask builds
 * one TaskOption per task and pushes it after the sequence id.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaskOptions {

    public final static String OPT_NEVERBIND = "neverbind";
    public final static String OPT_TIMOUTTS = "timeout";
    public final static String OPT_RETRYSTRATEGY = "retrystrategy";
    public final static String OPT_NEEDBIND = "needbind";

    public final static String RET_COSTTS = "costts";

    protected static class OptionObject extends Marshallable2
    {
        protected ArrayList<Integer> retryStrategy;

        OptionObject(Bundle options)
        {

            // A missing or empty list becomes an empty list. Otherwise a new list is built,
            // leaving the Bundle's list untouched, and each value below 1000 is raised to 1000, so
            // [500, 2000] becomes [1000, 2000].
            retryStrategy = options.getIntegerArrayList(OPT_RETRYSTRATEGY);
            if (retryStrategy == null || retryStrategy.size() == 0)
            {
                retryStrategy = new ArrayList<>();
            }
            else
            {
                ArrayList<Integer> copy = new ArrayList<>();
                for (int i : retryStrategy)
                {
                    if (i < 1000) i = 1000;
                    copy.add(i);
                }
                retryStrategy = copy;
            }
        }

        @Override
        public void marshall(ByteBuffer buffer) {
            super.marshall(buffer);
            pushCollection(retryStrategy, Integer.class);
        }
    }

    protected static class TaskOption extends Marshallable2{

        protected Map<String, Byte> byteOptions;
        protected Map<String, Long> longOptions;
        protected Map<String, String> stringOptions;
        protected Map<String, OptionObject> objectOptions;

        public TaskOption(Bundle options)
        {
            byteOptions = new HashMap<>();
            longOptions = new HashMap<>();
            stringOptions = new HashMap<>();
            objectOptions = new HashMap<>();

            // A null Bundle leaves all four maps empty.
            if (options != null)
            {
                if (options.containsKey(OPT_NEVERBIND))
                {
                    // Only keys present in the Bundle are stored; the boolean becomes byte 1 or 0.
                    byteOptions.put(OPT_NEVERBIND, options.getBoolean(OPT_NEVERBIND, false) ? (byte)1 : (byte)0);
                }
                if (options.containsKey(OPT_TIMOUTTS))
                {
                    long timeout = options.getLong(OPT_TIMOUTTS, 0);
                    // Timeouts under 1000 are raised to 1000: 300 becomes 1000, while 5000 stays
                    // 5000.
                    if (timeout >= 1000)
                        longOptions.put(OPT_TIMOUTTS, options.getLong(OPT_TIMOUTTS, 0));
                    else
                        longOptions.put(OPT_TIMOUTTS, 1000L);
                }

                // The retry entry is added whenever options is non-null, even when it holds an
                // empty list.
                objectOptions.put(OPT_RETRYSTRATEGY, new OptionObject(options));
            }
        }

        @Override
        public void marshall(ByteBuffer buffer) {
            super.marshall(buffer);
            pushMap(byteOptions, Byte.class);
            pushMap(longOptions, Long.class);
            pushMap(stringOptions, String.class);
            pushMap(objectOptions, OptionObject.class);
        }
    }
}
