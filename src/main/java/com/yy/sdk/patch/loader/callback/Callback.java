/*
 * Nests ResultCallback, which reports either a success value or an error status.
 */
package com.yy.sdk.patch.loader.callback;

public interface Callback<T> {

    /**
     * 请求处理结果回调
     */
    interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(int status, Exception ex);
    }
}
