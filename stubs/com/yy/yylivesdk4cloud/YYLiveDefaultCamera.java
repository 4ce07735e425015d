/*
 * Stand-in for the live SDK's default camera (not in the tree): the device camera, which the video
 * framework captures itself (VideoPublish), with its settings and the texture listener of the app.
 */
package com.yy.yylivesdk4cloud;

import com.yy.mediaframework.ITextureListener;

public class YYLiveDefaultCamera extends YYLiveVideoCapture {
    private YYPreviewConfig mConfig = new YYPreviewConfig();
    private ITextureListener mCameraDataCallback;

    @Override
    public Object getCaptureConfig() {
        return mConfig;
    }

    public void setCaptureConfig(YYPreviewConfig config) {
        mConfig = config;
    }

    public ITextureListener getCameraDataCallback() {
        return mCameraDataCallback;
    }

    @Override
    public void startCapture(YYLivePublisher.IVideoPublisher publisher) {
    }
}
