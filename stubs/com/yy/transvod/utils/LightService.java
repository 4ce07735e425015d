/*
 * Stand-in for the video player's shared background worker (not in the tree): one thread that runs
 * the tasks handed to it; shut down, it starts a new thread for the next task.
 */
package com.yy.transvod.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LightService {
    private static final LightService INSTANCE = new LightService();
    private ExecutorService mExecutor;

    public static LightService getInstance() {
        return INSTANCE;
    }

    public synchronized void execute(Runnable task) {
        if (mExecutor == null) mExecutor = Executors.newSingleThreadExecutor();
        mExecutor.execute(task);
    }

    public synchronized void shutdown() {
        if (mExecutor != null) mExecutor.shutdown();
        mExecutor = null;
    }
}
