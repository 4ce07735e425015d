/*
 * Stand-in for the live SDK's default camera (not in the tree): the device camera, which the video
 * framework captures itself (VideoPublish), with its settings; the app gives it no texture listener.
 */
package com.yy.yylivesdk4cloud;

import com.yy.mediaframework.ITextureListener;

public class YYLiveDefaultCamera extends YYLiveVideoCapture {
    private YYPreviewConfig mConfig = new YYPreviewConfig();

    @Override
    public Object getCaptureConfig() {
        return mConfig;
    }

    public void setCaptureConfig(YYPreviewConfig config) {
        mConfig = config;
    }

    public ITextureListener getCameraDataCallback() {
        return null;
    }

    @Override
    public void startCapture(YYLivePublisher.IVideoPublisher publisher) {
    }
}
