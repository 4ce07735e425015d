/*
 * Runs request jobs on a scheduled pool of three threads and drops null jobs without error.
 */
package com.yy.sdk.patch.loader;

import com.yy.sdk.patch.loader.request.RequestJob;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 请求线程池
 */

public class TaskExecutor {

    // 线程池核心线程数
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);

    /**
     * 提交一个请求
     */
    public void execute(RequestJob requestJob) {
        if (requestJob != null) {
            // A fourth concurrent job waits in the queue until a thread is free.
            executor.execute(requestJob);
        }
    }
}
