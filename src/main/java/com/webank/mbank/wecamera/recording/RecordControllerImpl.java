/*
 * Keeps the state that StopNotifier, CancelNotifier, FinishNotifier and AutoStopStarter read
 * directly. stop and cancel act only while the manager reports recording: each asks the manager,
 * wraps the returned future in a FutureTask on a private cached pool, then counts down the finish
 * latch that the stop and cancel notifiers wait on. startAutoStop drives per-second progress and
 * an optional auto-stop on its own handler thread. Listener calls go through ThreadHelper.execute.
 */
package com.webank.mbank.wecamera.recording;

import android.os.Handler;
import android.os.HandlerThread;

import com.webank.mbank.wecamera.log.Log2;
import com.webank.mbank.wecamera.preview.ThreadHelper;
import com.webank.mbank.wecamera.recording.config.RecordConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Controls a started record: stop, cancel, auto stop and progress, and notifies
 * {@link OnStopListener}, {@link OnFinishListener} and {@link OnCancelListener} listeners.
 */
public class RecordControllerImpl implements RecordController {

    static final String TAG = "WeRecordController";
    /**
     * Set by FinishNotifier from the start config; when non-null, each notify method calls it
     * before the callback.
     */
    RecordAdapter listener;
    RecordManager manager;
    /**
     * Assigned outside this class; AutoStopStarter and FinishNotifier block on it.
     */
    RecordFuture<RecordResult> startFuture;
    FutureTask<RecordResult> stopTask;
    FutureTask<RecordResult> cancelTask;
    /**
     * Never created here, so it must be assigned before stop or cancel runs during a record, since
     * both call countDown on it.
     */
    CountDownLatch finishLatch;
    private ExecutorService executor = Executors.newCachedThreadPool();
    private HandlerThread autoStopThread;
    private Handler autoStopHandler;

    public Stoppable stop() {
        if (manager.isRecording()) {
            RecordFuture<RecordResult> stopFuture = manager.stopRecord();
            Log2.debug(TAG, "camera record is running & stop record.");
            // stopTask is assigned before the latch is counted down, so a StopNotifier released by
            // the latch finds it set.
            stopTask = new FutureTask<RecordResult>(new Callable<RecordResult>() {
                @Override
                public RecordResult call() throws Exception {
                    return stopFuture.get();
                }
            });
            executor.submit(stopTask);
            finishLatch.countDown();
        }
        return this;
    }

    @Override
    public RecordBase cancel() {
        if (manager.isRecording()) {
            RecordFuture<RecordResult> cancelFuture = manager.cancelRecord();

            Log2.debug(TAG, "camera record is running & cancel record.");
            // Set before countDown for the same reason as stopTask.
            cancelTask = new FutureTask<RecordResult>(new Callable<RecordResult>() {
                @Override
                public RecordResult call() throws Exception {
                    return cancelFuture.get();
                }
            });
            executor.submit(cancelTask);
            finishLatch.countDown();
        }
        return this;
    }

    /**
     * Called by AutoStopStarter after a successful start; each call starts a new handler thread
     * that both runnables below share.
     */
    final void startAutoStop(RecordConfig config) {
        autoStopThread = new HandlerThread("auto_stop_record");
        autoStopThread.start();
        autoStopHandler = new Handler(autoStopThread.getLooper());

        // seconds recorded so far, held in an array so the runnable can update it
        final int[] progress = new int[1];
        // The first tick comes 1000 ms after the call, and each tick reposts itself while
        // recording, so after about 3 s the adapter has seen 1, 2 and 3. Once isRecording is false
        // the loop ends.
        autoStopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager.isRecording()) {
                    progress[0] = progress[0] + 1;

                    RecordAdapter adapter = config.getListener();
                    notifyProgress(adapter, progress[0]);

                    autoStopHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);

        // Times are in milliseconds; with zero or less, no auto-stop is scheduled and only the
        // progress loop runs.
        if (config.getAutoStopTime() > 0) {
            Log2.info(TAG, "send auto stop after " + config.getAutoStopTime() + "ms.");
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    Log2.debug(TAG, "auto stop task came.");
                    if (manager.isRecording()) {
                        Log2.info(TAG, "auto stop occur && stop record");
                        stop();
                    }
                    // Quitting the looper discards pending messages, which ends the progress loop
                    // too, whether or not stop() ran.
                    autoStopThread.quit();
                }
            };
            autoStopHandler.postDelayed(task, config.getAutoStopTime());
        }
    }

    private void notifyProgress(RecordAdapter adapter, int progress) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.onProgress(progress);
                }
            }
        });
    }

    void notifyFinish(OnFinishListener callback, RecordResult result) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish(result);
                }
                // callback is called without a null check, so callers must pass one; notifyStop
                // and notifyCancel work the same way.
                callback.onFinish(result);
            }
        });
    }

    void notifyStop(OnStopListener callback, RecordResult result) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStop(result);
                }
                callback.onStop(result);
            }
        });
    }

    void notifyCancel(OnCancelListener callback, RecordResult result) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel(result);
                }
                callback.onCancel(result);
            }
        });
    }

}
