/*
 * Runs Runnables on a shared static priority thread pool of 8 threads, with an optional delay, an
 * optional main-thread callback and removal by the caller's own Runnable. Each submission is
 * wrapped in a pooled ExecutorRunnable. Delayed wrappers are first posted to the main-thread
 * handler and enter the pool only when the delay expires. Two maps keyed by the caller's task
 * track pending delayed wrappers and pool-queued wrappers, so removeTask can cancel either stage.
 * QueueRunnableExcuter builds a serial queue on the singleton by dispatching one wrapper at a
 * time, and CustomIdelHandler runs work when the main looper goes idle, or after ten seconds.
 */
package com.yy.mobile.perf.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Process;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.log.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class PerfTaskExecutor implements IYYTaskExecutor {

    /**
     * Values for Process.setThreadPriority, where a smaller number means a higher priority;
     * execute clamps requests to the range 0 to 10.
     */
    public static final int THREAD_PRIORITY_LOW = 14;
    /**
     * Standard priority for background threads. This gives slightly less CPU
     * than the foreground priority, attempting to avoid detracting from other
     * tasks that are running.
     */
    public static final int THREAD_PRIORITY_BACKGROUND = 10;
    public static final int THREAD_PRIORITY_NORMAL = 5;
    public static final int THREAD_PRIORITY_HIGH = 0;
    public static final int THREAD_WORK_PRIORITY = 5;
    private static final int sThreadPoolSize = 8 + 0;
    /**
     * Static and shared by every instance; destroy shuts it down and clears this field.
     */
    private static FifoPriorityThreadPoolExecutor sThreadPool = new FifoPriorityThreadPoolExecutor(sThreadPoolSize, FifoPriorityThreadPoolExecutor.UncaughtThrowableStrategy.LOG);
    private static volatile IYYTaskExecutor sInst;
    private static volatile HandlEx sMainThreadHandler;
    private static Thread sMainThread = null;
    private static int sPid = -1;
    /**
     * Maps each runnable given to postIdleRunnableToMainThread to its idle handler so
     * removeRunnableFromMainThread can stop it; the entry is dropped when the runnable runs.
     */
    private static final HashMap<Runnable, CustomIdelHandler> 
            sMainThreadIdelRunnableCache = new HashMap<Runnable, CustomIdelHandler>();
    /**
     * Caller task to the main-thread runnable that submits it once its delay ends; the entry is
     * dropped when that runnable fires or on removeTask.
     */
    private final HashMap<Runnable, Runnable> sDelayExecutorRunnableCache =
            new HashMap<Runnable, Runnable>();
    /**
     * Caller task to its wrapper waiting in the pool; the entry is dropped when the wrapper
     * starts, and a second submission of the same task replaces it.
     */
    private final HashMap<Runnable, Runnable> sExecutorRunnableCache =
            new HashMap<Runnable, Runnable>();

    private PerfTaskExecutor() {
    }

    /**
     * Double-checked locking on the volatile field, so at most one default instance is created
     * even under concurrent first calls.
     */
    static public IYYTaskExecutor instance() {
        if (sInst == null) {
            synchronized (PerfTaskExecutor.class) {
                if (sInst == null) {
                    sInst = new PerfTaskExecutor();
                }
            }
        }
        return sInst;
    }

    /**
     * Replaces the singleton; if the current one is a PerfTaskExecutor, its destroy shuts down and
     * clears the shared static pool first.
     */
    static public void setTaskExecutor(IYYTaskExecutor taskExecutor) {
        if (sInst != null) {
            synchronized (PerfTaskExecutor.class) {
                if (sInst instanceof PerfTaskExecutor) {
                    PerfTaskExecutor e = (PerfTaskExecutor) sInst;
                    e.destroy();
                }

            }
        }
        sInst = taskExecutor;

    }

    /**
     * Defaults to no delay, no callback and priority 10.
     */
    public void execute(Runnable task) {
        execute(task, 0);
    }

    @Override
    public void execute(Runnable task, long delay) {
        execute(task, null, delay, THREAD_PRIORITY_BACKGROUND);
    }

    @Override
    public void execute(Runnable task, long delay, int priority) {
        execute(task, null, delay, priority);
    }

    @Override
    public void execute(Runnable task, Runnable callBack, long delay) {
        execute(task, callBack, delay, THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * The priority is kept within THREAD_PRIORITY_HIGH (0) and BACKGROUND (10): a negative one
     * runs at 0, one above 10 at 10. For example, passing 5 yields 5.
     */
    @Override
    public void execute(Runnable task, Runnable callBack, long delay, int priority) {
        if (task != null) {
            // A negative delay is treated as immediate.
            if (delay < 0) {
                delay = 0;
            }

            if (priority < THREAD_PRIORITY_HIGH) {
                priority = THREAD_PRIORITY_HIGH;
            } else if (priority > THREAD_PRIORITY_BACKGROUND) {
                priority = THREAD_PRIORITY_BACKGROUND;
            }

            // Reuses a recycled wrapper when the free list has one. Only a fresh wrapper needs
            // this anonymous class, whose run reads the inherited task, callBack and priority
            // fields, so a reused instance runs whatever is assigned below.
            ExecutorRunnable executorRunnable = ExecutorRunnable.obtain();
            if (executorRunnable == null) {
                executorRunnable = new ExecutorRunnable() {

                    @Override
                    public void run() {
                        try {
                            // Only a non-default priority changes the worker thread's priority,
                            // and the finally block sets it back to 10 so the next task on that
                            // thread starts from there.
                            if (priority != THREAD_PRIORITY_BACKGROUND) {
                                Process.setThreadPriority(priority);
                            }
                            // Dropped from the cache before running, so removeTask on a task that
                            // has started finds nothing to cancel.
                            synchronized (sExecutorRunnableCache) {
                                sExecutorRunnableCache.remove(task);
                            }
                            task.run();

                            if (callBack != null) {
                                // The callback is posted to the main thread only after the task
                                // returns normally; a throwing task skips it.
                                getMainThreadHandler().post(callBack);
                            }
                        } catch (final Throwable e) {
                            synchronized (sExecutorRunnableCache) {
                                sExecutorRunnableCache.remove(task);
                            }
                            Log.e("PerfTaskExecutor execute error one:", e, "");

                            // In debuggable builds the error is rethrown on the main thread so it
                            // surfaces as a crash; otherwise it is only logged.
                            if (Utils.isApkDebugable()) {
                                getMainThreadHandler().post(new Runnable() {
                                    public void run() {
                                        throw new RuntimeException(getStackTraceString(e), e);
                                    }
                                });
                            }
                        } finally {

                            if (priority != THREAD_PRIORITY_BACKGROUND) {
                                try {
                                    Process.setThreadPriority(THREAD_PRIORITY_BACKGROUND);
                                } catch (Throwable ignored) {
                                }
                            }
                            // Returns the wrapper to the free list with its fields reset, so
                            // nothing may touch it after this point.
                            recycle();
                        }
                    }
                };
            }
            executorRunnable.task = task;
            executorRunnable.callBack = callBack;
            executorRunnable.priority = priority;

            // Delayed work waits on the main-thread handler, not in the pool: a delay of 500 posts
            // steRunnable for 500 ms, and it then submits the wrapper from the main thread.
            if (delay > 0) {
                final ExecutorRunnable run = executorRunnable;
                Runnable steRunnable = new Runnable() {

                    @Override
                    public void run() {
                        synchronized (sDelayExecutorRunnableCache) {
                            sDelayExecutorRunnableCache.remove(task);
                        }
                        execute(run);
                    }
                };
                // Registered before posting so a removeTask issued right after submission can find
                // the pending runnable and cancel it.
                synchronized (sDelayExecutorRunnableCache) {
                    sDelayExecutorRunnableCache.put(task, steRunnable);
                }
                postToMainThread(steRunnable, delay);
            } else {
                execute(executorRunnable);
            }
        }
    }

    private void execute(ExecutorRunnable executorRunnable) {
        if ((executorRunnable == null) || (executorRunnable.task == null)) {
            return;
        }

        try {
            // Once the pool is shut down, the wrapper is neither cached nor submitted.
            if (!sThreadPool.isShutdown()) {
                // Cached before handing off, so a removeTask racing with submission can still pull
                // the wrapper from the pool's queue.
                synchronized (sExecutorRunnableCache) {
                    sExecutorRunnableCache.put(executorRunnable.task, executorRunnable);
                }
                sThreadPool.execute(executorRunnable);
            }
        } catch (final Throwable e) {
            if (Utils.isApkDebugable()) {
                getMainThreadHandler().post(new Runnable() {
                    public void run() {
                        throw new RuntimeException(getStackTraceString(e), e);
                    }
                });
            }
            Log.e("PerfTaskExecutor execute error two:", e, "");
        }
    }

    /**
     * Cancels the task at whichever stage it is in: a pending delay on the main handler, a direct
     * main-thread post or idle runnable of the same object, or a wrapper still queued in the pool.
     * A task that is already running is not stopped.
     */
    @Override
    public void removeTask(Runnable task) {
        if (task != null) {
            Runnable runnable = null;
            Runnable executorRunnable = null;
            synchronized (sDelayExecutorRunnableCache) {
                runnable = sDelayExecutorRunnableCache.remove(task);
            }
            if (runnable != null) {
                getMainThreadHandler().removeCallbacks(runnable);
            }
            synchronized (sExecutorRunnableCache) {
                executorRunnable = sExecutorRunnableCache.remove(task);
            }

            removeRunnableFromMainThread(task);
            if (executorRunnable != null) {
                // Removal errors are ignored; a worker may already have taken the wrapper.
                try {
                    if (sThreadPool != null) {
                        sThreadPool.remove(executorRunnable);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public IQueueTaskExecutor createAQueueExcuter() {
        return new QueueRunnableExcuter();
    }

    @Override
    public void postToMainThread(Runnable run, long delayInMillis) {
        if (run != null) {
            getMainThreadHandler().postDelayed(run, delayInMillis);
        }
    }

    @Override
    public void postIdleRunnableToMainThread(Runnable run) {
        // Cached before post so an immediate remove can stop it; post throws Error when the main
        // queue could not be read.
        CustomIdelHandler customIdelHandler = new CustomIdelHandler(run);
        synchronized (sMainThreadIdelRunnableCache) {
            sMainThreadIdelRunnableCache.put(run, customIdelHandler);
        }
        customIdelHandler.post();
    }

    @Override
    public void removeRunnableFromMainThread(Runnable run) {
        if (run != null) {
            getMainThreadHandler().removeCallbacks(run);
            CustomIdelHandler handler = null;
            synchronized (sMainThreadIdelRunnableCache) {
                handler = sMainThreadIdelRunnableCache.remove(run);
            }
            if (handler != null) {
                handler.stop();
            }
        }
    }

    @Override
    public boolean isMainThread() {
        Thread thread = Thread.currentThread();
        // Caches the main looper's thread on first use; the check is by identity with the current
        // thread.
        if (sMainThread == null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                sMainThread = mainLooper.getThread();
            }
        }

        return sMainThread == thread;
    }

    /**
     * Shuts down the static pool shared by all instances, not just this one.
     */
    public synchronized void destroy() {
        if (sThreadPool != null) {
            try {
                sThreadPool.shutdown();
            } catch (Throwable ignored) {
                Log.e("PerfTaskExecutor", "Empty Catch on destroy", ignored);
            }

            sThreadPool = null;
        }
    }

    /**
     * Pooled wrapper ordered by priority. compareTo returns this minus another, so the lower
     * numeric value (higher OS priority) sorts first: 0 before 10.
     */
    private static abstract class ExecutorRunnable implements Prioritized, Comparable<Prioritized>, Runnable {
        Runnable task;
        Runnable callBack;
        int priority;
        // for pool
        private ExecutorRunnable mNext;

        @Override
        public int getPriority() {
            return priority;
        }

        /**
         * equals is not overridden, so the maps that use a wrapper as a key still match by
         * identity; this hash only groups wrappers by priority.
         */
        @Override
        public int hashCode() {
            return priority;
        }

        @Override
        public int compareTo(Prioritized another) {
            return priority - another.getPriority();
        }

        /**
         * Restores the default priority 10 so a reused wrapper does not inherit the previous one's
         * priority.
         */
        private void reset() {
            task = null;
            callBack = null;
            priority = THREAD_PRIORITY_BACKGROUND;
        }

        // ######## below are for the recycled runnable pool
        private static final int MAX_POOL_SIZE = 100;
        /**
         * A singly linked free list through mNext, capped at 100; wrappers recycled beyond the cap
         * are left to garbage collection.
         */
        private static ExecutorRunnable sPool;
        private static int sPoolSize = 0;
        private static final Object sPoolSync = new Object();

        /**
         * Pops the list head, or returns null when the list is empty so the caller creates a new
         * wrapper.
         */
        public static ExecutorRunnable obtain() {
            ExecutorRunnable m;
            synchronized (sPoolSync) {
                if (sPool != null) {
                    m = sPool;
                    sPool = m.mNext;
                    m.mNext = null;
                    sPoolSize--;
                } else {
                    m = null;
                }
            }
            return m;
        }

        /**
         * Pushes this wrapper onto the free list unless the list is already full.
         */
        void recycle() {
            reset();
            synchronized (sPoolSync) {
                if (sPoolSize < MAX_POOL_SIZE) {
                    mNext = sPool;
                    sPool = this;
                    sPoolSize++;
                }
            }
        }

    }

    /**
     * Holds each queued task's delay, which is applied only when the task reaches the head and is
     * dispatched.
     */
    private static abstract class QueueExecutorRunnable extends ExecutorRunnable {
        long delayMills;
    }

    /**
     * Serial queue: mTasks keeps the caller tasks in order and mQueueExecutorRunnables holds their
     * wrappers. mRunning lets only the head go to the singleton executor, and each wrapper starts
     * the next task when it finishes.
     */
    private static class QueueRunnableExcuter implements IQueueTaskExecutor {
        private ArrayList<Runnable> mTasks = new ArrayList<Runnable>();
        private HashMap<Runnable, QueueExecutorRunnable> mQueueExecutorRunnables =
                new HashMap<Runnable, QueueExecutorRunnable>();
        private boolean mRunning = false;
        // The head handed to the executor last; until it starts it may still be removed.
        private QueueExecutorRunnable mDispatched;

        /**
         * Picks the head and sets mRunning under the lock, then dispatches outside it, so
         * concurrent callers cannot dispatch twice. Delays count from dispatch: with A (0 ms) and
         * B (100 ms) queued, B starts about 100 ms after A finishes.
         */
        private void executeNext() {
            QueueExecutorRunnable r = null;
            synchronized (this) {
                if (mRunning) {
                    return;
                }
                if (!mRunning) {
                    if (mTasks.size() > 0) {
                        r = mQueueExecutorRunnables.get(mTasks.get(0));
                        mRunning = true;
                        mDispatched = r;
                    }
                }
            }

            if (r != null) {
                instance().execute(r, null, r.delayMills,
                        r.priority);
            }
        }

        @Override
        public void execute(Runnable task, long delay) {
            execute(task, delay, THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void execute(Runnable task, long delay, int priority) {
            execute(task, null, delay, priority);
        }

        @Override
        public void execute(Runnable task, Runnable callBack, long delay) {
            execute(task, callBack, delay, THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void execute(final Runnable task, final Runnable callBack, long delay, int priority) {
            if (task != null) {
                // If task.run throws, the queue still moves on to the next task; the throw goes on
                // to the executor, which logs it.
                QueueExecutorRunnable executorRunnable = new QueueExecutorRunnable() {

                    @Override
                    public void run() {
                        // Removed at start so the following task becomes the head, and a
                        // removeTask during the run finds no wrapper and cannot clear mRunning
                        // early.
                        synchronized (QueueRunnableExcuter.this) {
                            mTasks.remove(task);
                            mQueueExecutorRunnables.remove(task);
                        }
                        try {
                            task.run();
                            if (callBack != null) {
                                getMainThreadHandler().post(callBack);
                            }
                        } finally {
                            // Runs even when the task throws, so the queue keeps moving; the
                            // exception still reaches the singleton's handler.
                            synchronized (QueueRunnableExcuter.this) {
                                mRunning = false;
                            }
                            executeNext();
                        }
                    }
                };
                executorRunnable.task = task;
                executorRunnable.callBack = callBack;
                executorRunnable.delayMills = delay;
                executorRunnable.priority = priority;
                // Resubmitting the same task moves it to the end of the queue and replaces its
                // wrapper.
                synchronized (this) {
                    mTasks.remove(task);
                    mTasks.add(task);
                    mQueueExecutorRunnables.put(task, executorRunnable);
                }

                executeNext();
            }
        }

        @Override
        public void removeTask(Runnable task) {
            if (task != null) {
                ExecutorRunnable r = null;
                synchronized (this) {
                    mTasks.remove(task);
                    r = mQueueExecutorRunnables.remove(task);
                }
                if (r != null) {
                    // The wrapper itself is the task key in the singleton, so this cancels its
                    // pending delay or its pool entry.
                    instance().removeTask(r);
                    // A head handed out but not yet started now never runs, so it frees the queue.
                    synchronized (this) {
                        if (r == mDispatched) {
                            mRunning = false;
                        }
                    }
                    executeNext();
                }
            }
        }
    }

    private static final long mRunnableDelayTime = 10000;

    /**
     * Runs its runnable once on the main thread at the main queue's first idle moment, or after
     * mRunnableDelayTime (10 s) if the queue never idles; whichever path fires first cancels the
     * other.
     */
    private static class CustomIdelHandler implements MessageQueue.IdleHandler {

        /**
         * Read by reflection from the main Looper's mQueue field; it is null if the read fails,
         * and post then throws.
         */
        private static final MessageQueue mMainThreadQueue = 
                (MessageQueue) ReflectionHelper.getFieldValue(Looper.getMainLooper(), "mQueue");
        private static final Handler mHandler = new HandlEx("IdleHandler", Looper.getMainLooper());

        private Runnable mRunnable;
        private final Runnable mPostRunnable = new Runnable() {

            @Override
            public void run() {
                if (mMainThreadQueue != null) {
                    mMainThreadQueue.removeIdleHandler(CustomIdelHandler.this);
                }
                mRunnable.run();
                synchronized (sMainThreadIdelRunnableCache) {
                    sMainThreadIdelRunnableCache.remove(mRunnable);
                }
            }
        };

        public CustomIdelHandler(Runnable run) {
            mRunnable = run;
        }

        @Override
        public boolean queueIdle() {
            mHandler.removeCallbacks(mPostRunnable);
            mRunnable.run();
            synchronized (sMainThreadIdelRunnableCache) {
                sMainThreadIdelRunnableCache.remove(mRunnable);
            }
            // Returning false unregisters this idle handler after a single call.
            return false;
        }

        public void post() {
            if (mMainThreadQueue == null) {
                throw new Error("CustomIdelHandler main thread queue is null!");
            }
            // Arms the timeout fallback first, then registers for idle.
            mHandler.postDelayed(mPostRunnable, mRunnableDelayTime);
            mMainThreadQueue.addIdleHandler(CustomIdelHandler.this);
        }

        public void stop() {
            if (mMainThreadQueue != null) {
                mMainThreadQueue.removeIdleHandler(CustomIdelHandler.this);
                mHandler.removeCallbacks(mPostRunnable);
            }
        }
    }

    /**
     * A Runnable that carries one argument, set by the poster and read back inside run.
     */
    public static abstract class RunnableEx implements Runnable {

        private Object mArg;

        public void setArg(Object arg) {
            mArg = arg;
        }

        public Object getArg() {
            return mArg;
        }
    }

    /**
     * Caches the process id on first call.
     */
    public static int getPid() {
        if (sPid == -1) {
            sPid = Process.myPid();
        }
        return sPid;
    }

    private static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

    /**
     * Creates the main-looper handler lazily on first use and reuses it afterwards.
     */
    private static HandlEx getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            sMainThreadHandler = new HandlEx("MainThreadHandler + " + sThreadPoolSize, Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }

}
