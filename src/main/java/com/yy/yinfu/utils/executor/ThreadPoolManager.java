/*
 * Hands out three executors: a fixed pool for background work, a scheduled pool for delayed or
 * periodic jobs, and a main-thread executor that posts runnables to the main looper. getInstance
 * returns one lazily built instance with default pools, while the public constructor builds
 * separate instances around whatever executors are passed in.
 */
package com.yy.yinfu.utils.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolManager {

    private ExecutorService workExecutor;
    private ScheduledExecutorService scheduledExecutor;
    private MainThreadExecutor mainThread;

    /**
     * The holder class is initialized on the first call, so the default pools are created then,
     * once.
     */
    public static ThreadPoolManager getInstance() {
        return SingletonHolder.instance;
    }

    private ThreadPoolManager() {
        // Defaults are 3 worker threads and 6 core threads for scheduling.
        this(Executors.newFixedThreadPool(3), Executors.newScheduledThreadPool(6), new HandlerMainThreadExecutor());
    }

    public ThreadPoolManager(ExecutorService workExecutor, ScheduledExecutorService scheduledExecutor, MainThreadExecutor
            mainThread) {
        this.workExecutor = workExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.mainThread = mainThread;
    }

    public ExecutorService getWorkExecutor() {
        return workExecutor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    public MainThreadExecutor getMainThread() {
        return mainThread;
    }

    /**
     * 主线程执行器，并可添加队列空闲时的处理
     */
    public interface MainThreadExecutor extends Executor {

        void addIdleHandler2(@NonNull MessageQueue.IdleHandler idleHandler);
    }

    private static class HandlerMainThreadExecutor implements MainThreadExecutor {

        Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            // Runnables run on the main thread in posting order, and execute returns at once.
            handler.post(runnable);
        }

        @Override
        public void addIdleHandler2(@NonNull MessageQueue.IdleHandler handler) {
            Looper.getMainLooper();
            Looper.myQueue().addIdleHandler(handler);
        }
    }

    private static class SingletonHolder {

        private static final ThreadPoolManager instance = new ThreadPoolManager();
    }
}
