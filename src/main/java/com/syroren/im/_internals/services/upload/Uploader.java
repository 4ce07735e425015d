/*
 * Contract for a pluggable upload backend: upload a local file while reporting progress and a
 * result string, cancel by path, and build a resized thumbnail URL.
 */
package com.syroren.im._internals.services.upload;

import android.support.annotation.af;

import com.syroren.im.Error;

public interface Uploader {

    interface UploadCallback<T> {
        void onSuccess(T result);

        void onProgress(float progress);

        void onFailure(Error error);
    }

    void uploadFile(@af String file, @af UploadCallback<String> callback);

    //path为文件的本地路径
    void cancelUploadFile(@af String path);

    String acquireThumbImageUrl(String url,int width,int height);
}
