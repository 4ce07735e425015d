/*
 * Stand-in for the statistics SDK's ThreadPool (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): execute runs a task on a pool thread, executeQueue runs tasks one after another in the order
 * given. Both go to the executor set through HiidoSDK.Options.setTaskExecutor when there is one.
 */
package com.yy.hiidostatis.inner.util;

import com.yy.hiidostatis.api.ExecutorProvider;
import com.yy.hiidostatis.inner.util.log.L;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.IYYTaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadPool {

    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "hiido-statis");
        t.setDaemon(true);
        return t;
    };

    private static final ThreadPool POOL = new ThreadPool();

    private final ExecutorService pool = Executors.newCachedThreadPool(DAEMON);
    private final ExecutorService queue = Executors.newSingleThreadExecutor(DAEMON);
    private IYYTaskExecutor queueOwner;
    private IQueueTaskExecutor taskQueue;

    private ThreadPool() {
    }

    public static ThreadPool getPool() {
        return POOL;
    }

    public void execute(Runnable task) {
        IYYTaskExecutor executor = ExecutorProvider.getIyyTaskExecutor();
        if (executor != null) {
            executor.execute(guarded(task), 0);
        } else {
            pool.execute(guarded(task));
        }
    }

    public void executeQueue(Runnable task) {
        IYYTaskExecutor executor = ExecutorProvider.getIyyTaskExecutor();
        if (executor == null) {
            queue.execute(guarded(task));
            return;
        }
        IQueueTaskExecutor q;
        synchronized (this) {
            if (queueOwner != executor) {
                queueOwner = executor;
                taskQueue = executor.createAQueueExcuter();
            }
            q = taskQueue;
        }
        q.execute(guarded(task), 0);
    }

    private static Runnable guarded(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable e) {
                L.error(ThreadPool.class, "task failed: %s", e);
            }
        };
    }
}
