/*
 * Adapts a FutureTask to RecordFuture: get blocks until the task completes and turns any
 * exception, including interruption or cancellation, into a logged null.
 */
package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.log.Log2;

import java.util.concurrent.FutureTask;

public class FutureResult<T> implements RecordFuture<T> {

    private FutureTask<T> future;

    public FutureResult(FutureTask<T> future) {
        this.future = future;
    }

    @Override
    public T get() {
        try {
            return future.get();
        } catch (Exception e) {
            Log2.error("FutureResult", e, "get future task's result failed.");
            return null;
        }
    }
}
