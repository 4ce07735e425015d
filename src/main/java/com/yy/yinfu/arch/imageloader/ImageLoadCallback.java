/*
 * Reports a load's result as either a Bitmap or an Exception; the nested no-op implementation
 * suits callers that ignore both outcomes.
 */
package com.yy.yinfu.arch.imageloader;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(Exception e);

    class EmptyImageLoadCallback implements ImageLoadCallback {

        @Override
        public void onSuccess(Bitmap bitmap) {

        }

        @Override
        public void onFailure(Exception e) {

        }
    }
}
