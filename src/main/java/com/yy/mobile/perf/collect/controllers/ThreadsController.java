/*
 * Measures the process's thread counts and reports them to listeners as string maps. Each sample
 * takes Thread.activeCount() as the Java-side count and the number of entries under
 * /proc/<pid>/task as the total, and treats the difference as the native count. The monitor task
 * runs every sample on one lazily created queue executor. start stores a baseline, end reports
 * current counts plus deltas from that baseline, and watch reports current counts once.
 * watchOverFlow polls every 20 seconds until the total exceeds a threshold, then reports a
 * per-name breakdown; the base class's cancel flag is checked both before and inside queued work.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

/**
 * Perf监控：Threads
 *
 */
class ThreadsController extends AbstractPerfController {
    private static final String TAG = "ThreadsController";

    public ThreadsController(AbstractPerfController.ICollectListener listener) {
        super("threads", listener);
    }

    /**
     * Each call returns a new task with its own baseline and executor, so separate monitors never
     * share sampling state.
     */
    @Override
    public AbstractMonitorTask createMonitorTask(String name, HashMap<String, String> params) {
        return new ThreadsMonitorTask(name, params);
    }

    private static class ThreadsMonitorTask extends AbstractMonitorTask {

        /**
         * Fallback threshold, used when the config gives no positive "overflownum"; a total above
         * it triggers an overflow report.
         */
        private static final int THREADS_EXCEED_VALUE = 300;

        /**
         * Baseline sample written by the task that start queues; it is null until that task has
         * run, and in that case end reports no deltas.
         */
        private volatile ThreadInfo mStartThreadInfo;
        private volatile IQueueTaskExecutor mQueueTaskExecutor;

        public ThreadsMonitorTask(String name, HashMap<String, String> params) {
            super(name, params);
        }

        /**
         * Creates the queue executor on first use and reuses it afterwards, so start, end, watch
         * and the overflow poll all submit to the same executor.
         */
        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (mQueueTaskExecutor == null) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        @Override
        public void start() {
            // Clears a previous cancellation so the same task object can be started again; the
            // sampling itself happens off the calling thread.
            mCancled = false;
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx(){

                @Override
                public void run() {
                    mStartThreadInfo = getThreadInfo();
                }
            }, 0);
        }

        @Override
        public void end() {
            // Returns without queuing if already cancelled; the flag is checked again inside the
            // task because cancle may run after queuing but before execution.
            if (mCancled) return;
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx(){

                @Override
                public void run() {
                    if (!mCancled) {
                        ThreadInfo endThreadInfo = getThreadInfo();

                        //封装数据
                        HashMap<String, String> res = null;
                        if (endThreadInfo != null) {
                            res = new HashMap<String, String>();
                            res.put("num", String.valueOf(endThreadInfo.totalNum));
                            res.put("dnum", String.valueOf(endThreadInfo.dalvikNum));
                            res.put("nnum", String.valueOf(endThreadInfo.nativeNum));
                            // Deltas are end minus baseline: a baseline total of 40 and an end
                            // total of 55 give numa 15, and a negative value means threads
                            // finished in between.
                            if (mStartThreadInfo != null) {
                                res.put("numa", String.valueOf(endThreadInfo.totalNum - mStartThreadInfo.totalNum));
                                res.put("dnuma", String.valueOf(endThreadInfo.dalvikNum - mStartThreadInfo.dalvikNum));
                                res.put("nnuma", String.valueOf(endThreadInfo.nativeNum - mStartThreadInfo.nativeNum));
                            }
                        }

                        // getThreadInfo always returns an object, so res is non-null here whenever
                        // this line is reached.
                        if (mListener != null && !mCancled)
                            mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, res);
                    }
                }
            }, 0);
        }

        @Override
        public void watch() {
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx(){

                @Override
                public void run() {
                    ThreadInfo threadInfo = getThreadInfo();
                    if (threadInfo == null) {
                        if (mWatchListener != null) {
                            mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, null);
                        }
                        return;
                    }

                    HashMap<String, String> res = new HashMap<String, String>(5);
                    res.put("num", String.valueOf(threadInfo.totalNum));
                    res.put("dnum", String.valueOf(threadInfo.dalvikNum));
                    res.put("nnum", String.valueOf(threadInfo.nativeNum));

                    if (mWatchListener != null) {
                        mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, res);
                    }
                }
            }, 0);
        }

        @Override
        public void cancle() {
            // Drops the pending overflow poll before the base class handles cancellation; a poll
            // that is already running also stops, because it checks mCancled first.
            getQueueTaskExecutor().removeTask(mWatchOverFlow);
            super.cancle();
        }

        @Override
        public void watchOverFlow() {
            super.watchOverFlow();
            // The same runnable instance is removed and then queued with no delay, so a new call
            // restarts the poll at once rather than waiting for the pending 20-second run.
            getQueueTaskExecutor().removeTask(mWatchOverFlow);
            getQueueTaskExecutor().execute(mWatchOverFlow, 0);
        }

        /**
         * One shared runnable drives the poll: each run samples once and either stops after a
         * report or re-queues itself 20000 ms later, so the chain ends only on overflow or
         * cancellation.
         */
        private PerfTaskExecutor.RunnableEx mWatchOverFlow = new PerfTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                if (mCancled) return;
                if (watchOverflowInner())
                    return;

                getQueueTaskExecutor().execute(mWatchOverFlow, 20000L);
            }
        };

        /**
         * Returns true only when a report was sent. With no overflow listener it returns false
         * without sampling, so the poll keeps re-queuing every 20 seconds without reporting.
         */
        public boolean watchOverflowInner() {
            if (mWatchOverFlowListener == null) {
                return false;
            }

            ThreadInfo threadInfo = getThreadInfo();
            if (threadInfo == null)
                return false;

            int overflowNum = 0;
            if (mPerfMonitorConfig != null) {
                overflowNum = Utils.strToInt(mPerfMonitorConfig.get("overflownum"));
            }
            // Any non-positive parsed value falls back to 300; with "150" configured, 160 threads
            // produce a report, while 120 threads return false and the poll retries.
            if (overflowNum <= 0) {
                overflowNum = THREADS_EXCEED_VALUE;
            }
            if (threadInfo.totalNum > overflowNum) {
                HashMap<String, String> res = new HashMap<String, String>();
                res.put("num", String.valueOf(threadInfo.totalNum));
                res.put("dnum", String.valueOf(threadInfo.dalvikNum));
                res.put("nnum", String.valueOf(threadInfo.nativeNum));
                // otdi holds per-name counts from a second directory listing, so its sum can
                // differ from num if threads start or end in between.
                res.put("otdi", getThreadsDetailInfoStr(getThreadsDetailInfo()));

                if (mWatchOverFlowListener != null) {
                    mWatchOverFlowListener.onWatchOverFlowEnded(mBussiness, mPerfMonitorConfig, res);
                }

                if (Utils.isApkDebugable())
                    Log.d(TAG, "overflow : " + res.toString());

                return true;
            }
            return false;
        }

        /**
         * Returns null when this process's thread directory is missing or unreadable; callers then
         * leave their counts at zero or their map empty.
         */
        private static File getTasksParent() {
            final String dirPath = "/proc/" + PerfTaskExecutor.getPid() + "/task";

            final File dir = new File(dirPath);

            if (!dir.exists() || !dir.canRead())
                return null;

            return dir;
        }

        private static ThreadInfo getThreadInfo() {
            ThreadInfo ti = new ThreadInfo();

            // activeCount counts live threads in the calling thread's group, and the caller here
            // is the executor's worker thread.
            ti.dalvikNum = Thread.activeCount();

            File tasksParent = getTasksParent();

            if (tasksParent != null) {
                try {
                    // Each entry in the task directory is one kernel thread of this process, so
                    // the entry count is the total; if listing fails, totalNum stays 0.
                    ti.totalNum = tasksParent.list().length;
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                }
            }
            // Derived rather than measured: 80 tasks and 30 Java threads give 50, and with no
            // readable task directory the value becomes the negative of dalvikNum.
            ti.nativeNum = ti.totalNum - ti.dalvikNum;

            if (Utils.isApkDebugable())
                Log.d("ThreadController", "totalNum:" + ti.totalNum + " " + "dalvikNum:" + ti.dalvikNum + " nativeNum:"
                        + ti.nativeNum);

            return ti;
        }

        /**
         * Builds a map from thread name to the number of threads sharing it, by reading each
         * task's comm file.
         */
        private static HashMap<String, Integer> getThreadsDetailInfo() {
            HashMap<String, Integer> threadDetailMap = new HashMap<String, Integer>();

            File tasksParent = getTasksParent();

            File[] files = null;
            if (tasksParent != null) {
                try {
                    files = tasksParent.listFiles();
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                }
            }
            if (files != null && files.length > 0) {
                for (final File task : files) {
                    try {
                        // Threads can exit between the listing and the read, so vanished entries
                        // are skipped and a failure on one entry is swallowed rather than aborting
                        // the whole count.
                        if (!task.exists())
                            continue;

                        File commFile = new File(task.getAbsolutePath(), "comm");
                        String taskName = Utils.readFirstLine(commFile);
                        if (taskName != null && taskName.length() > 2) {
                            // Names longer than two characters lose their last two, so
                            // "HeapTaskDaemon" becomes "HeapTaskDaem"; shorter names are kept as
                            // read.
                            taskName = taskName.substring(0, taskName.length() - 2);
                        }
                        if (taskName == null) {
                            continue;
                        }
                        if (threadDetailMap.containsKey(taskName)) {
                            int value = threadDetailMap.get(taskName) + 1;
                            // Resets to 1 if the counter wraps past Integer.MAX_VALUE.
                            if (value <= 0) {
                                value = 1;
                            }
                            threadDetailMap.put(taskName, value);
                        } else {
                            threadDetailMap.put(taskName, 1);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            return threadDetailMap;
        }

        /**
         * The format of the string is as follow like below:
         * taskname1:number1\n
         * taskname2:number2\n
         *
         * @param detailMap in param HashMap<String form taskname and Integer form task number>
         * @return A string with above format as return value.
         */
        private static String getThreadsDetailInfoStr(HashMap<String, Integer> detailMap) {
            String threadDetailStr = "";
            if (detailMap != null && detailMap.size() > 0) {
                StringBuilder taskDetailStb = new StringBuilder();
                Set<String> taskKeySet = detailMap.keySet();
                // Lines follow HashMap iteration order, which is unspecified, so consumers cannot
                // rely on any sorting.
                for (String key : taskKeySet) {
                    if (key == null || key.length() == 0) {
                        continue;
                    }
                    taskDetailStb.append(key);
                    taskDetailStb.append(":");
                    taskDetailStb.append(String.valueOf(detailMap.get(key)));
                    taskDetailStb.append("\n");
                }
                threadDetailStr = taskDetailStb.toString();
            }
            return threadDetailStr;
        }

        /**
         * Mutable sample holder; nativeNum is only computed from the other two, never read from
         * the system.
         */
        private static class ThreadInfo {
            int totalNum;
            int dalvikNum;
            int nativeNum;
        }
    }
}
