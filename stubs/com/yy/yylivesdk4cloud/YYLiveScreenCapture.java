/*
 * Stand-in for the live SDK's screen capture (not in the tree): the screen as the video source, landscape
 * or not, through a media projection, which this device does not grant (null).
 */
package com.yy.yylivesdk4cloud;

import android.media.projection.MediaProjection;

public class YYLiveScreenCapture extends YYLiveVideoCapture {
    private boolean mLandscape;

    public MediaProjection getMediaProjection() {
        return null;
    }

    public boolean isLandscap() {
        return mLandscape;
    }

    public void setIslandScape(boolean landscape) {
        mLandscape = landscape;
    }

    @Override
    public Object getCaptureConfig() {
        return null;
    }

    @Override
    public void startCapture(YYLivePublisher.IVideoPublisher publisher) {
    }
}
