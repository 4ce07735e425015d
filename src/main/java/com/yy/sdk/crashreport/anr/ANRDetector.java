package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.Log;

import java.util.List;

/**
 * 看门狗: 每个周期往主线程投一个任务, 周期内没执行就算 ANR (同一次卡住只报一次).
 * ANR 时主线程的采样堆栈写进日志, 再交给 CrashReport 设的 ANRListener.
 */
public class ANRDetector {
    private static final String TAG = "ANRDetector";
    /**
     * The main thread must run a posted task within 5000 ms, or it counts as stuck.
     */
    private static final long ANR_TIMEOUT = 5000;
    private static final long SAMPLE_INTERVAL = 1000;

    public interface ANRListener {
        void onANRDetected(ActivityManager.ProcessErrorStateInfo info);
    }

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The main thread's stack is sampled every 1000 ms, so a freeze has samples to show.
     */
    private final StackSampler mSampler = new StackSampler(Looper.getMainLooper().getThread(), SAMPLE_INTERVAL);
    private volatile boolean mTicked;

    public ANRDetector(Context context) {
        mContext = context;
    }

    public void start() {
        mSampler.start();
        Thread watchdog = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean reported = false;
                while (true) {
                    // Cleared before the post. Only the task posted in this cycle should set it.
                    mTicked = false;
                    long posted = System.currentTimeMillis();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mTicked = true;
                        }
                    });
                    try {
                        Thread.sleep(ANR_TIMEOUT);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // One freeze is reported once. A later tick that gets through arms the next
                    // report. For example, a 12 s block reports in cycle one, stays quiet in cycle
                    // two, and resets in cycle three.
                    if (mTicked) {
                        reported = false;
                    } else if (!reported) {
                        reported = true;
                        onANR(posted);
                    }
                }
            }
        }, TAG);
        // Daemon, so the endless loop never keeps the process alive. Interrupting the thread ends
        // it.
        watchdog.setDaemon(true);
        watchdog.start();
    }

    private void onANR(long since) {
        // Logs the samples taken since this cycle's task was posted, which covers about the last 5
        // s.
        for (String entry : mSampler.getThreadStackEntries(since, System.currentTimeMillis())) {
            Log.i(TAG, entry);
        }
        ANRListener listener = CrashReport.getANRListener();
        if (listener != null) {
            // The error state is null when the system has not marked this process, and it is
            // passed on as null.
            listener.onANRDetected(findErrorState());
        }
    }

    private ActivityManager.ProcessErrorStateInfo findErrorState() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.ProcessErrorStateInfo> infos = am != null ? am.getProcessesInErrorState() : null;
        if (infos != null) {
            for (ActivityManager.ProcessErrorStateInfo info : infos) {
                if (info.pid == Process.myPid()) {
                    return info;
                }
            }
        }
        return null;
    }
}
