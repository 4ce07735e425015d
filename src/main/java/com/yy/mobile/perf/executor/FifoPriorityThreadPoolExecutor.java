/*
 * Runs tasks on a fixed-size pool whose queue is ordered by task priority, then by submission
 * order. newTaskFor wraps each runnable passed to submit in a LoadTask. The LoadTask takes its
 * priority from the runnable when it implements Prioritized and its sequence number from a shared
 * counter, and the PriorityBlockingQueue hands out the smallest value first. After each task,
 * afterExecute pulls out any exception the future captured and passes it to the configured
 * UncaughtThrowableStrategy.
 */
package com.yy.mobile.perf.executor;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class FifoPriorityThreadPoolExecutor extends ThreadPoolExecutor {

    static final int THREAD_WORK_PRIORITY = 5;
    static final int THREAD_PRIORITY_HIGH = 0;
    static final int THREAD_PRIORITY_NORMAL = 5;
    static final int THREAD_PRIORITY_LOW = 14;
    static final int THREAD_PRIORITY_BACKGROUND = 10;

    private static final String TAG = "PerfSDKFThreadPool";
    private final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    /**
     * Submission counter that breaks ties between equal priorities, so those tasks run first-in,
     * first-out.
     */
    private final AtomicInteger ordering = new AtomicInteger();

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new LoadTask<T>(runnable, value, ordering.getAndIncrement());
    }

    public FifoPriorityThreadPoolExecutor(int poolSize) {
        this(poolSize, UncaughtThrowableStrategy.LOG);
    }

    public FifoPriorityThreadPoolExecutor(int poolSize,
                                          UncaughtThrowableStrategy uncaughtThrowableStrategy) {
        // Core and maximum sizes are equal, so the pool stays at poolSize threads and the zero
        // keep-alive does not time out core threads.
        this(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new DefaultThreadFactory(),
                uncaughtThrowableStrategy);
    }

    public FifoPriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                          TimeUnit unit, ThreadFactory threadFactory,
                                          UncaughtThrowableStrategy uncaughtThrowableStrategy) {
        super(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                new PriorityBlockingQueue<Runnable>(),
                threadFactory);
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // A FutureTask catches its task's exception itself, so t is null here and the failure only
        // surfaces through get(), which rethrows it as ExecutionException.
        if (t == null && r instanceof Future<?>) { //ExecutorService.submit()
            Future<?> future = (Future<?>) r;
            if (future.isDone() && !future.isCancelled()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    uncaughtThrowableStrategy.handle(e);
                } catch (ExecutionException e) {
                    uncaughtThrowableStrategy.handle(e);
                }
            }
        }

    }

    static class LoadTask<T> extends FutureTask<T> implements Prioritized, Comparable<Prioritized> {

        private final int order;
        private final int priority;

        public LoadTask(Runnable runnable, T result, int order) {
            super(runnable, result);
            if (runnable instanceof Prioritized) {
                this.priority = ((Prioritized) runnable).getPriority();
            } else {
                // Plain runnables get the background value, so they queue behind any Prioritized
                // task with a smaller number.
                this.priority = THREAD_PRIORITY_BACKGROUND;
            }
            this.order = order;
        }

        @Override
        public boolean equals(Object o) {
            LoadTask<?> other = (LoadTask<?>) (o instanceof LoadTask ? o : null);
            return other != null ? order == other.order && priority == other.priority
                    : false;
        }

        @Override
        public int hashCode() {
            // Equal tasks share order and priority and therefore hash alike; priority 10 with
            // order 2 gives 312.
            return priority * 31 + order;
        }

        public int compareTo(Prioritized another) {
            // The queue takes the smallest element first, so a smaller priority value comes out
            // ahead of a larger one.
            int result = priority - another.getPriority();
            // Equal priorities fall back to order, so with both at 10 the task numbered 3 sorts
            // before the one numbered 7. Against a Prioritized that is not a LoadTask, equal
            // priority compares as 0.
            if (result == 0 && another instanceof LoadTask) {
                return order - ((LoadTask<?>) another).order;
            } else {
                return result;
            }
        }

        @Override
        public int getPriority() {
            return priority;
        }

    }

    public static class DefaultThreadFactory implements ThreadFactory {
        /**
         * Counts the threads created so far, giving each one a distinct name suffix.
         */
        int threadNum = 0;

        public Thread newThread(final Runnable r) {
            Thread result = new Thread(r, "YY_PerfSDK-thread-" + threadNum) {

                public void run() {
                    // setThreadPriority affects the calling thread, so it is applied inside run on
                    // the new thread itself; higher Android priority values mean less CPU
                    // preference.
                    android.os.Process.setThreadPriority(THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
            threadNum++;
            return result;
        }
    }

    public enum UncaughtThrowableStrategy {

        /**
         * Silently ignores any uncaught exceptions.
         */
        IGNORE,
        /**
         * Logs any uncaught exceptions using {@link android.util.Log#e(String, String, Throwable)}.
         */
        LOG {
            @Override
            protected void handle(Throwable t) {
                Log.e("SDKThreadPoolExecutor", "Request threw uncaught throwable", t);
            }

        },
        /**
         * Rethrows any exceptions wrapped in a {@link RuntimeException}.
         */
        THROW {
            @Override
            protected void handle(Throwable t) {
                // Runs the base no-op first, then wraps the throwable and throws it on the worker
                // thread that ran the task.
                super.handle(t);
                throw new RuntimeException(t);
            }
        };

        /**
         * The default does nothing, which is what IGNORE uses.
         */
        protected void handle(Throwable t) {
        }
    }
}
