/*
 * Wraps another RecordManager so that start, stop and cancel run on the given executor instead of
 * the caller's thread; isRecording is answered directly by the wrapped manager. Each operation
 * becomes a FutureTask that calls the wrapped method and waits on its future inside the task, and
 * the caller gets a FutureResult at once.
 */
package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.recording.config.RecordConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

/**
 * Execute the task on the specified executor.
 */
public class ExecutorRecordManager implements RecordManager {

    private RecordManager manager;
    private ExecutorService executor;

    public ExecutorRecordManager(RecordManager manager, ExecutorService executor) {
        this.manager = manager;
        this.executor = executor;
    }

    @Override
    public boolean isRecording() {
        return manager.isRecording();
    }

    @Override
    public RecordFuture<RecordResult> startRecord(RecordConfig config, String saveToPath) {
        // Both the wrapped call and its blocking get run on the executor. Whatever the inner
        // future yields, including null, becomes this task's result.
        FutureTask<RecordResult> task = new FutureTask<>(new Callable<RecordResult>() {
            @Override
            public RecordResult call() throws Exception {
                return manager
                        .startRecord(config, saveToPath)
                        .get();
            }
        });
        FutureResult result = new FutureResult<>(task);
        // If the executor has been shut down, submit throws RejectedExecutionException here and no
        // handle is returned.
        executor.submit(task);
        return result;
    }

    @Override
    public RecordFuture<RecordResult> stopRecord() {
        FutureTask<RecordResult> task = new FutureTask<>(new Callable<RecordResult>() {
            @Override
            public RecordResult call() throws Exception {
                return manager
                        .stopRecord()
                        .get();
            }
        });
        executor.submit(task);
        return new FutureResult<>(task);
    }

    @Override
    public RecordFuture<RecordResult> cancelRecord() {
        FutureTask<RecordResult> task = new FutureTask<>(new Callable<RecordResult>() {
            @Override
            public RecordResult call() throws Exception {
                return manager
                        .cancelRecord()
                        .get();
            }
        });
        executor.submit(task);
        return new FutureResult<>(task);
    }
}
