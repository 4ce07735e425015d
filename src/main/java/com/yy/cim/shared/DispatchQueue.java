/*
 * Wraps an Android Handler as a serial task queue: main posts to the main looper and work to its
 * own HandlerThread, each handler being supplied once by a HandlerProvider. Tasks run one at a
 * time, in posting order, on that looper; sync also blocks the caller until its task has run.
 */
package com.yy.cim.shared;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DispatchQueue {

    public static final DispatchQueue main = new DispatchQueue(new MainHandler());
    /**
     * The worker thread is started while this class initializes and is not quit here, so it lives
     * as long as the process.
     */
    public static final DispatchQueue work = new DispatchQueue(new WorkerHandler("Hummer"));

    private final Handler handler;

    private DispatchQueue() {
        handler = null;
    }

    private DispatchQueue(HandlerProvider handler) {
        this.handler = handler.getHandler();
    }

    public void async(Runnable runnable) {
        handler.post(runnable);
    }

    public void asyncAfter(int delay, Runnable runnable) {
        handler.postDelayed(runnable, delay);
    }

    public void sync(final Runnable runnable) {
        // Only this queue's own looper thread runs the task inline; any other caller posts it and
        // blocks.
        boolean isOwnLoop = Looper.myLooper() == handler.getLooper();
        if (isOwnLoop) {
            runnable.run();
        } else {
            // Starts with no permits, so the acquire below waits until the posted task has run and
            // released one.
            final Semaphore semaphore = new Semaphore(0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    semaphore.release();
                }
            });
            semaphore.acquireUninterruptibly(1);
        }
    }

    public static class WorkerHandler implements HandlerProvider {

        private final String threadName;

        WorkerHandler(String thread) {
            this.threadName = thread;
        }

        @Override
        public Handler getHandler() {
            // getLooper waits until the started thread has prepared its looper, so the returned
            // Handler can be posted to at once.
            HandlerThread thread = new HandlerThread(threadName);
            thread.start();
            return new Handler(thread.getLooper());
        }
    }

    public static class MainHandler implements HandlerProvider {

        @Override
        public Handler getHandler() {
            return new Handler(Looper.getMainLooper());
        }
    }

    public interface HandlerProvider {

        Handler getHandler();
    }
}
