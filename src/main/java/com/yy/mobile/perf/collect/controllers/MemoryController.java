/*
 * Samples the app's PSS memory every ten seconds between start() and end(), then reports the
 * integer averages, in megabytes, to the collect listener. MemoryController only builds
 * MemoryMonitorTask instances named "memory". Each task runs its sampling, its one-off watch
 * reading and its overflow polling as runnables on one lazily created queue executor, sharing the
 * sample list and the mEnded and mCancled flags. Overflow polling, started by watchOverFlow(),
 * checks total PSS every 30 seconds and stops after the first report. Helper methods write a heap
 * dump into the "memory" folder under the local perf path and delete dump files older than three
 * days.
 */
package com.yy.mobile.perf.collect.controllers;

import android.os.Build;
import android.os.Debug;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class MemoryController extends AbstractPerfController {
    private static final String TAG = "MemoryController";

    public MemoryController(ICollectListener listener) {
        super("memory", listener);
    }

    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> perfConfig) {
        return new MemoryMonitorTask(bussiness, perfConfig);
    }

    private static class MemoryMonitorTask extends AbstractMonitorTask {
        private static final String DIR_NAME = "memory";
        /**
         * Default thresholds are in megabytes, matching the division by 1024 of the kilobyte PSS
         * values in getMemoryInfo.
         */
        private static final int MEMORY_EXCEED_VALUE = 1024;
        private static final int DALVIK_MEMORY_EXCEED_VALUE = 350;
        /**
         * Delay between samples in milliseconds, which is ten seconds.
         */
        private static final int COLLECT_TIME_GAP = 10 * 1000;
        private ArrayList<MemoryInfo> mMemoryInfos = new ArrayList<MemoryInfo>();
        /**
         * Set by end() so that the sampling loop stops rescheduling itself.
         */
        private volatile boolean mEnded = false;

        public MemoryMonitorTask(String bussiness, HashMap<String, String> perfConfig) {
            super(bussiness, perfConfig);
        }

        /**
         * Kept as a single instance so that removeTask can find and drop a pending sample in
         * cancle() and end().
         */
        private PerfTaskExecutor.RunnableEx mAddMemoryInfo = new PerfTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                addMemoryInfo();
            }
        };

        private PerfTaskExecutor.RunnableEx mWatchMemoryOverFlow = new PerfTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                if (mCancled) {
                    return;
                }
                // keep polling until an overflow has been reported
                if (!watchOverflowInner()) {
                    // The same instance is re-queued, which lets watchOverFlow() and cancle()
                    // remove the pending poll.
                    getQueueTaskExecutor().execute(mWatchMemoryOverFlow, 30 * 1000);
                }
            }
        };

        private volatile IQueueTaskExecutor mQueueTaskExecutor;

        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (null == mQueueTaskExecutor) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        /**
         * Takes one sample, skipping invalid readings, then queues itself again after
         * COLLECT_TIME_GAP unless the task has ended or been cancelled. This self-scheduling is
         * the whole sampling loop.
         */
        private void addMemoryInfo() {
            MemoryInfo memoryInfo = getMemoryBaseInfo();
            if (memoryInfo != null) {
                mMemoryInfos.add(memoryInfo);
            }
            if (!mEnded && !mCancled) {
                getQueueTaskExecutor().execute(mAddMemoryInfo, COLLECT_TIME_GAP);
            }
        }

        @Override
        public void start() {
            mCancled = false;
            mEnded = false;
            getQueueTaskExecutor().execute(mAddMemoryInfo, 0);
        }

        @Override
        public void cancle() {
            // The pending sampler and overflow poll are removed before the superclass marks the
            // task cancelled.
            getQueueTaskExecutor().removeTask(mAddMemoryInfo);
            getQueueTaskExecutor().removeTask(mWatchMemoryOverFlow);
            super.cancle();
        }

        @Override
        public void end() {
            // Set first, so that any sample that runs from here on does not queue another.
            mEnded = true;
            getQueueTaskExecutor().removeTask(mAddMemoryInfo);
            // The pending sample is replaced by one more sample a full gap later; because mEnded
            // is already true, that sample does not repeat.
            getQueueTaskExecutor().execute(mAddMemoryInfo, COLLECT_TIME_GAP);
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    if (mCancled) {
                        return;
                    }
                    HashMap<String, String> result = null;
                    // Example: samples with totalPss 300 and 301 sum to 601 and average to 300,
                    // since integer division drops the remainder. With no samples, the listener
                    // gets null.
                    if (mMemoryInfos != null && mMemoryInfos.size() > 0) {
                        int totalPssC = 0;
                        int dalvikPssC = 0;
                        int nativePssC = 0;
                        for (MemoryInfo memoryInfo : mMemoryInfos) {
                            totalPssC += memoryInfo.totalPss;
                            nativePssC += memoryInfo.nativePss;
                            dalvikPssC += memoryInfo.dalvikPss;
                        }
                        result = new HashMap<String, String>();
                        result.put(ResultDef.MemoryInfoDef.TOTAL_PSS, String.valueOf(totalPssC / mMemoryInfos.size()));
                        result.put(ResultDef.MemoryInfoDef.NATIVE_PSS, String.valueOf(nativePssC / mMemoryInfos.size()));
                        result.put(ResultDef.MemoryInfoDef.DALVIK_PSS, String.valueOf(dalvikPssC / mMemoryInfos.size()));
                    }
                    if (mListener != null && !mCancled) {
                        mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        @Override
        public void watch() {
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    // Reports one immediate reading as it is, not averaged. The zeroed
                    // accumulators end up holding just this reading, and an invalid reading
                    // reports null.
                    HashMap<String, String> result = null;
                    MemoryInfo memoryInfo = getMemoryBaseInfo();
                    if (memoryInfo != null) {
                        int totalPssC = 0;
                        int dalvikPssC = 0;
                        int nativePssC = 0;
                        totalPssC += memoryInfo.totalPss;
                        nativePssC += memoryInfo.nativePss;
                        dalvikPssC += memoryInfo.dalvikPss;
                        result = new HashMap<String, String>();
                        result.put(ResultDef.MemoryInfoDef.TOTAL_PSS, String.valueOf(totalPssC));
                        result.put(ResultDef.MemoryInfoDef.NATIVE_PSS, String.valueOf(nativePssC));
                        result.put(ResultDef.MemoryInfoDef.DALVIK_PSS, String.valueOf(dalvikPssC));
                    }
                    if (mWatchListener != null) {
                        mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        @Override
        public void watchOverFlow() {
            super.watchOverFlow();
            // Removing before re-queuing keeps a single poller, so a repeated call restarts
            // polling now instead of stacking a second loop.
            getQueueTaskExecutor().removeTask(mWatchMemoryOverFlow);
            getQueueTaskExecutor().execute(mWatchMemoryOverFlow, 0);
        }

        /**
         * Returns true only after reporting an overflow. It returns false when there is no
         * listener, the reading is invalid or the total is under the threshold, and the poller
         * reschedules on false.
         */
        public boolean watchOverflowInner() {
            if (mWatchOverFlowListener == null) {
                return false;
            }
            MemoryInfo memoryInfo = getMemoryInfo(true);
            if (memoryInfo == null) {
                return false;
            }
            int memoryExceedValue = MEMORY_EXCEED_VALUE;
            int dalvikMemoryExceedValue = DALVIK_MEMORY_EXCEED_VALUE;
            if (mPerfMonitorConfig != null) {
                // The config strings "overflownum" and "doverflownum" override the defaults; any
                // parsed result of 0 or less falls back, so 0 becomes 1024.
                memoryExceedValue = Utils.strToInt(mPerfMonitorConfig.get("overflownum"));
                dalvikMemoryExceedValue = Utils.strToInt(mPerfMonitorConfig.get("doverflownum"));
            }

            memoryExceedValue = (memoryExceedValue <= 0) ? MEMORY_EXCEED_VALUE : memoryExceedValue;
            dalvikMemoryExceedValue = (dalvikMemoryExceedValue <= 0) ? DALVIK_MEMORY_EXCEED_VALUE : dalvikMemoryExceedValue;
            // Only total PSS is compared: with the default 1024, a reading of 1025 MB triggers the
            // report while 1024 does not.
            if (memoryInfo.totalPss > memoryExceedValue) {
                HashMap<String, String> result = new HashMap<String, String>();
                result.put(ResultDef.MemoryOverFlowInfoDef.TOTAL_PSS, String.valueOf(memoryInfo.totalPss));
                result.put(ResultDef.MemoryOverFlowInfoDef.NATIVE_PSS, String.valueOf(memoryInfo.nativePss));
                result.put(ResultDef.MemoryOverFlowInfoDef.DALVIK_PSS, String.valueOf(memoryInfo.dalvikPss));
                // The dump path entry is sent as an empty string because no dump is taken on this
                // path.
                result.put(ResultDef.MemoryOverFlowInfoDef.HPROF_FULL_PATH, String.valueOf(""));
                String allMemoryInfo = null;
                if (memoryInfo.memoryInfo != null) {
                    // Debug.MemoryInfo.getMemoryStats() exists from API 23 and returns labelled
                    // values, sent here as the map's text. Older devices report only otherPss.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Map<String, String> memoryStats = memoryInfo.memoryInfo.getMemoryStats();
                        if (memoryStats != null) {
                            allMemoryInfo = memoryStats.toString();
                        }
                    } else {
                        allMemoryInfo = "other: " + memoryInfo.memoryInfo.otherPss;
                    }
                }
                if (allMemoryInfo != null && allMemoryInfo.length() > 0) {
                    result.put(ResultDef.MemoryOverFlowInfoDef.MEMORY_ALL_INFO, allMemoryInfo);
                }
                if (Utils.isApkDebugable()) {
                    Log.d(TAG, "overflow : " + result.toString());
                }
                if (mWatchOverFlowListener != null) {
                    mWatchOverFlowListener.onWatchOverFlowEnded(mBussiness, mPerfMonitorConfig, result);
                }
                return true;
            }
            return false;
        }

        /**
         * Sizes are whole megabytes. memoryInfo keeps the raw Debug.MemoryInfo only when the
         * caller asks, for the overflow detail string.
         */
        private static class MemoryInfo {
            int totalPss;
            int dalvikPss;
            int nativePss;
            android.os.Debug.MemoryInfo memoryInfo;
        }

        public MemoryInfo getMemoryInfo(boolean isNeedMemoryInfo) {
            MemoryInfo res = null;
            android.os.Debug.MemoryInfo memoryInfo = new android.os.Debug.MemoryInfo();
            android.os.Debug.getMemoryInfo(memoryInfo);

            // skip invalid readings
            if (memoryInfo.dalvikPss > 0
                    && memoryInfo.getTotalPss() > 0
                    && memoryInfo.nativePss >= 0) {
                res = new MemoryInfo();
                // Debug.MemoryInfo reports kilobytes, so dividing by 1024 gives whole megabytes;
                // for example, 204800 becomes 200.
                res.dalvikPss = memoryInfo.dalvikPss / 1024;
                res.totalPss = memoryInfo.getTotalPss() / 1024;
                res.nativePss = memoryInfo.nativePss / 1024;

                if (Utils.isApkDebugable()) {
                    Log.d("CpuController", "totalPss:" + res.totalPss + " nativePss:" + res.nativePss
                            + " dalvikPss:" + res.dalvikPss);
                }

                if (isNeedMemoryInfo) {
                    res.memoryInfo = memoryInfo;
                }
            }
            return res;
        }

        public MemoryInfo getMemoryBaseInfo() {
            return getMemoryInfo(false);
        }

        public void deleteDumpHprofFiles() {
            long currtime = System.currentTimeMillis();
            long DAY_GAP = 3 * 24 * 60 * 60 * 1000L; // 3day
            String localPerfPath = Utils.getLocalPerfPath();
            File dir = new File(localPerfPath, this.DIR_NAME);
            if (!dir.isDirectory()) {
                return;
            }

            try {
                // Deletes files whose name contains ".hprof" and whose modification time is 0 or
                // more than three days old. Any error, including a directory that cannot be
                // listed, is caught and logged.
                for (File file : dir.listFiles()) {
                    if (file != null && file.getName() != null
                            && file.getName().contains(".hprof")
                            && (file.lastModified() <= 0 || currtime - file.lastModified() > DAY_GAP)) {
                        file.delete();
                    }
                }
            } catch (Throwable e) {
                Log.e(TAG, "deleteDumpHprofFile", e);
            }
        }

        /**
         * Writes a heap dump named from the current date and time plus ".hprof" into the memory
         * folder. It returns the dump's absolute path, or an empty string when the dump throws
         * IOException.
         */
        public String dumpHprof() {
            long currtime = System.currentTimeMillis();
            String localPerfPath = Utils.getLocalPerfPath();
            String fileName = Utils.getDateAndTime(currtime) + ".hprof";

            File dir = new File(localPerfPath, this.DIR_NAME);
            if (!dir.exists() || (dir.exists() && !dir.isDirectory())) {
                dir.mkdirs();
            }
            File hofprFile = new File(dir, fileName);
            try {
                android.os.Debug.dumpHprofData(hofprFile.getAbsolutePath());
                Log.d(TAG, "dump hprof file done!");
            } catch (IOException e) {
                Log.d(TAG, "dump hprof file error " + e);
                return "";
            }
            return hofprFile.getAbsolutePath();
        }
    }
}
