/*
 * Times named tasks and reports each duration and result code through HiidoSDK. It also provides
 * the Collecter and a log reporter, creating each on first use. init takes effect only once. It
 * starts a background HandlerThread whose Handler owns the task bookkeeping: start, end and
 * timeouts all run on it and read and update taskMap, which maps each task name to the tasks
 * currently running under that name. start returns an id and queues a delayed message keyed by
 * that id. Whichever of end or that message is handled first removes the task, and only end
 * reports it. A network change empties both the queue and the map.
 */
package com.yy.mobile.perf;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.perf.collect.Collecter;
import com.yy.mobile.perf.log.ILog;
import com.yy.mobile.perf.log.Log;
import com.yy.mobile.perf.loggable.LogReporter;
import com.yy.mobile.perf.loggable.model.CommonLogData;
import com.yy.mobile.perf.loggable.model.LogData;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PerfSDK {

    private static final String TAG = "PerfSDK";

    private static String sAppId, sVersion;
    private static Application sApplication;

    private static final AtomicBoolean sInited = new AtomicBoolean(false);
    private static final PerfSDK sApi = new PerfSDK();

    /**
     * The handler is null until init, so calling start or end first throws a NullPointerException.
     */
    private Handler handler;
    private HandlerThread handlerThread;
    private static final int DEFAULT_TIMEOUT = 1 * 1000 * 60; // the default for timeout
    /**
     * Has more than one entry under a name when that task name is started again before it ends.
     */
    private Map<String, List<TaskInfo>> taskMap = new HashMap<>();

    private static AtomicInteger idGenerator = new AtomicInteger();
    private int[] scodeArray;
    private static volatile Collecter sCollecter;
    private LogReporter logReporter;

    private PerfSDK() {
    }

    public void init(Application application, String appId, String version) {
        this.init(application, appId, version, null);
    }

    public void init(Application application, String appId, String version, ILog log) {
        // getAndSet lets only the first caller through. Later calls change nothing, even if they
        // pass other arguments.
        if (!sInited.getAndSet(true)) {
            sApplication = application;
            sAppId = appId;
            sVersion = version;
            Log.setLog(log);
            Log.i(TAG, "Performance report SDK init");
            // request low priority thread first
            handlerThread = new HandlerThread("YYPerfSDK-report-thread", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            // Posted runnables and timeout messages run on the same looper, so starts, ends and
            // timeouts are applied in queue order.
            handler = new TimeoutHandler(handlerThread.getLooper());
            NetworkState.registerNetworkChangeBroadcastReceiver(application, networkChangedCallback);
        }
    }

    public void destroy() {
        NetworkState.unregisterNetworkChangeBroadcastReceiver(sApplication, networkChangedCallback);
        // quit drops any queued starts, ends and timeouts. sInited stays true, so a later init
        // does not restart the thread.
        handlerThread.quit();
    }

    private NetworkState.Callback networkChangedCallback = new NetworkState.Callback() {
        @Override
        public void notifyChanged(String type) {
            // Removes every queued runnable and timeout message, pending starts and ends included.
            // A task begun before the change and ended after it is no longer found.
            handler.removeCallbacksAndMessages(null);
            taskMap.clear();
        }
    };

    public static PerfSDK instance() {
        return sApi;
    }

    public int start(int scode, String taskName) {
        return start(scode, taskName, DEFAULT_TIMEOUT);
    }

    /**
     * timeout is in milliseconds and becomes the delay of the timeout message. The id is returned
     * before the task is recorded, because recording happens on the handler thread.
     */
    public int start(int scode, String taskName, int timeout) {
        return startInternal(scode, taskName, timeout);
    }

    public void end(int scode, String taskName) {
        end(scode, taskName, "0");
    }

    /**
     * The end time is taken on the caller's thread before posting, so time spent waiting in the
     * queue does not count toward the duration.
     */
    public void end(int scode, final String taskName, final String errCode) {
        final long endTick = SystemClock.uptimeMillis();
        Log.d(TAG, "end task, taskName=%s", taskName);
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<TaskInfo> infoList = taskMap.get(taskName);
                if (infoList == null) {
                    Log.w(TAG, "task %s never started.", taskName);
                    return;
                }

                // When two tasks are running under one name, the name cannot say which one to end.
                // Nothing is ended or reported, and the caller must end by id instead.
                if (infoList.size() > 1) {
                    Log.w(TAG, "task %s started multi-times, end it call \"PerfSDK.instance().end(int id)\" instead.", taskName);
                    return;
                }
                TaskInfo info = null;
                // A timeout can empty a list and leave it in taskMap, so get(0) can throw here.
                // The catch logs that case and reports nothing.
                try {
                    info = infoList.get(0);
                    handler.removeMessages(info.id); // remove from delay queue
                    taskMap.remove(info.taskName); // remove from taskMap
                    info.endTime = endTick;
                    info.respCode = errCode;
                    report(info);
                } catch (IndexOutOfBoundsException e) {
                    Log.w(TAG, "IndexOutOfBoundsException:task started, but not put to list, taskName=%s", taskName);
                    return;
                }
            }
        });
    }

    public void end(int scode, final int id) {
        end(scode, id, "0");
    }

    public void end(final int scode, final int id, final String errCode) {
        final long endTick = SystemClock.uptimeMillis();
        Log.d(TAG, "end task, taskId=%s", id);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Scans every running task for the id. Example: ids 3 and 4 are running under
                // "load", and ending id 4 removes only index 1 and leaves the list mapped.
                Collection<List<TaskInfo>> taskInfoUnit = taskMap.values();
                for (List<TaskInfo> list : taskInfoUnit) {
                    int len = list.size();
                    for (int i = 0; i < len; i++) {
                        TaskInfo info = list.get(i);
                        if (info.id == id) {
                            if (len == 1) { // remove list which only contains one element
                                taskMap.remove(info.taskName);
                            }
                            handler.removeMessages(info.id); // remove from delay queue
                            // Removing an element inside the index loop works only because the
                            // method returns right after. Without the return, i would run past the
                            // end of the shortened list.
                            list.remove(i); // remove from info list
                            // This overload replaces the scode given to start with the one passed
                            // here.
                            info.scode = scode;
                            info.endTime = endTick;
                            info.respCode = errCode;
                            report(info);
                            return;
                        }
                    }
                }
                Log.w(TAG, "not found taskId=%d, maybe had ended or timed out", id);
            }
        });
    }

    private int startInternal(final int scode, final String taskName, final int timeout) {
        // uptimeMillis excludes deep sleep, and both ends of a duration come from this same clock.
        final long startTick = SystemClock.uptimeMillis();
        final TaskInfo info = new TaskInfo();
        info.startTime = startTick;
        info.scode = scode;
        info.id = generateId();
        info.taskName = taskName;
        info.timeoutMillis = timeout;
        Log.d(TAG, "start task, %s", info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<TaskInfo> list = taskMap.get(taskName);
                if (list == null) {
                    list = new LinkedList<>();
                    taskMap.put(taskName, list);
                }
                list.add(info);
                // what is the task id and obj is the TaskInfo. This lets end remove this exact
                // message by id and lets handleMessage find the task.
                Message msg = handler.obtainMessage(info.id, info);
                handler.sendMessageDelayed(msg, timeout);
            }
        });
        return info.id;
    }

    private void report(TaskInfo info) {
        Log.d(TAG, "reporting %s", info);
        // The duration is endTime minus startTime, e.g. 1350 - 1000 = 350 ms. respCode is "0" when
        // end was called without an error code.
        HiidoSDK.instance().reportReturnCode(info.scode, info.taskName, info.endTime - info.startTime, info.respCode);
    }

    /**
     * getAndIncrement hands out 0, 1, 2 and so on across all threads. Ids repeat only after the
     * int wraps.
     */
    private static int generateId() {
        int id = idGenerator.getAndIncrement();
        return id;
    }

    private class TimeoutHandler extends Handler {

        TimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message reaches this point only if end did not remove it first, which means the
            // task ran past its timeout.
            int id = msg.what;
            TaskInfo info = (TaskInfo) msg.obj;
            List<TaskInfo> list = taskMap.get(info.taskName);
            if (list != null) {
                // The timed-out task is dropped without a report, and its list stays mapped even
                // when it becomes empty.
                removeById(list, id);
                Log.w(TAG, "task %s (id:%d) %d millis timeout", info.taskName, id, info.timeoutMillis);
            } else {
                Log.d(TAG, "handle timeout task, not found, %s", info);
            }
        }

        // need remove the task when it is timeout
        private void removeById(List<TaskInfo> list, int id) {
            for (int i = 0, len = list.size(); i < len; i++) {
                TaskInfo info = list.get(i);
                if (id == info.id) {
                    list.remove(i);
                    break;
                }
            }
        }
    }


    private static class TaskInfo {
        long startTime, endTime; // unit: ms
        String taskName, respCode;
        int id, scode, timeoutMillis;

        @Override
        public String toString() {
            return "TaskInfo{" +
                    "taskName='" + taskName + '\'' +
                    ", timeCost=" + (endTime - startTime) + // millisecond
                    ", respCode='" + respCode + '\'' +
                    ", id=" + id +
                    ", scode=" + scode +
                    ", timeoutMillis=" + timeoutMillis +
                    '}';
        }
    }

    /**
     * Package-private so NetworkState can query connectivity. Returns null before init.
     */
    Application getApplication() {
        return sApplication;
    }


    /**
     * Throws until init has run. The volatile field lets callers skip the lock once the Collecter
     * exists. The second check inside the lock stops two threads that both saw null from each
     * building one.
     */
    public Collecter getCollecter() {
        if (!sInited.get()) {
            throw new RuntimeException("PerfSdk must init first!");
        } else if (sCollecter == null) {
            synchronized (Collecter.class) {
                if (sCollecter == null) {
                    sCollecter = new Collecter(sApplication, sAppId, sVersion);
                }
            }
        }
        return sCollecter;
    }

    public void reportLog(LogData data) {

        if (logReporter == null) {
            logReporter = new LogReporter();
        }
        logReporter.send(data);
    }

    public void reportCommonLog(CommonLogData logData, LogReporter.Callback callback) {

        if (logReporter == null) {
            logReporter = new LogReporter();
        }
        logReporter.sendCommonLog(logData, callback);
    }
}
