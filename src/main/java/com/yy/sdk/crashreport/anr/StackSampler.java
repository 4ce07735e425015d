/*
 * Periodically captures the stack trace of one watched thread and keeps it in a process-wide map
 * keyed by capture time in milliseconds, then renders the samples that fall inside a time window
 * as text. doSample, called by the base sampler at its interval, trims the map and inserts a new
 * sample while holding the map's lock. The two getters scan the map without that lock and turn
 * each stack into "at " lines: one wraps each stack in a pid header and footer block, the other
 * returns the bare frames. The map is static, so every instance writes to and reads from the same
 * pool.
 */
package com.yy.sdk.crashreport.anr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class StackSampler extends AbstractSampler {

    /**
     * Shared by all instances, so samples from different watched threads mix here; two samples
     * taken in the same millisecond share a key and the later one replaces the earlier.
     */
    private static final ConcurrentHashMap<Long, StackTraceElement[]> sStackMap = new ConcurrentHashMap<>
                                                                                  (StackSampler.DEFAULT_MAX_ENTRY_COUNT);
    private static final int DEFAULT_MAX_ENTRY_COUNT = 200;
    private StringBuilder stringSampleBuilder;
    public static final String SEPARATOR = "\n";
    public static final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    private int mMaxEntryCount = DEFAULT_MAX_ENTRY_COUNT;

    private Thread mCurrentThread;


    StackSampler(Thread thread, long sampleInterval) {
        super(sampleInterval);
        stringSampleBuilder = new StringBuilder();
        mCurrentThread = thread;
    }


    public ArrayList<String> getThreadStackEntries(long startTime, long endTime) {
        ArrayList<String> result = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        Set<Long> keys = sStackMap.keySet();
        for (long time : keys) {
            // Both bounds are exclusive, and keys come in hash order rather than time order, so
            // the returned list is not sorted chronologically.
            if (startTime < time && time < endTime) {
                sb.delete(0, sb.length());
                StackTraceElement[] stackTraceElement = sStackMap.get(time);
                // doSample may evict a key after the key set was read, so get can return null
                // here.
                if (stackTraceElement == null) {
                    continue;
                }
                // The same pid fills both the pid and the sysTid fields of the header.
                int pid = android.os.Process.myPid();
                stringSampleBuilder.delete(0, stringSampleBuilder.length());
                for (StackTraceElement traceElement : stackTraceElement) {
                    stringSampleBuilder.append("at ").append(traceElement.toString()).append(SEPARATOR);
                }

                sb.append("----- pid " + pid + " " + TIME_FORMATTER.format(time)).append(SEPARATOR).
                        append("Cmd line: com.duowan.mobile").append(SEPARATOR).append(" tid=1 ")
                        .append(SEPARATOR).append(" sysTid=" + pid + " ").append(SEPARATOR)
                        .append(stringSampleBuilder.toString()).append(SEPARATOR)
                        .append("----- end " + pid).append(SEPARATOR);

                result.add(sb.toString());
            }
        }

        return result;
    }

    public ArrayList<String> getOriStackEntries(long start, long end) {
        ArrayList<String> result = new ArrayList<String>();
        Set<Long> keysList = sStackMap.keySet();
        for (long time : keysList) {
            if (start < time && time < end) {
                stringSampleBuilder.delete(0, stringSampleBuilder.length());
                StackTraceElement[] stackTraceElement = sStackMap.get(time);

                for (StackTraceElement traceElement : stackTraceElement) {
                    stringSampleBuilder.append("at ").append(traceElement.toString()).append(SEPARATOR);
                }
                result.add(stringSampleBuilder.toString());
            }
        }

        return result;
    }

    @Override
    protected void doSample() {
        synchronized (sStackMap) {
            // When full, the oldest half is dropped: with 200 entries the keys are sorted
            // ascending, the first 100 are removed, and the put below brings the count to 101. A
            // limit of zero or less turns trimming off.
            if (sStackMap.size() >= mMaxEntryCount && mMaxEntryCount > 0) {
                int removeCount = mMaxEntryCount / 2;
                ArrayList<Long> keys = new ArrayList<Long>(sStackMap.keySet());
                Collections.sort(keys);
                for (int i = 0; i < removeCount && i < keys.size(); i++) {
                    sStackMap.remove(keys.get(i));
                }
            }
            sStackMap.put(System.currentTimeMillis(), mCurrentThread.getStackTrace());
        }

    }
}
