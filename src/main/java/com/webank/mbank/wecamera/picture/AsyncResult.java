/*
 * Pairs a future with the handler whose thread receives its result through the callback.
 */
package com.webank.mbank.wecamera.picture;

import android.os.Handler;

import java.util.concurrent.FutureTask;

public class AsyncResult<T> {
    FutureTask<T> future;
    Handler handler;

    public interface Callback<T>{
        void onResult(T result);
    }
}
