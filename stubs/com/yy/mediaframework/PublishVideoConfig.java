/*
 * Stand-in for the video framework's publish settings (com.yy.mediaframework, not in the tree): an
 * encoder's settings as the publisher takes them.
 */
package com.yy.mediaframework;

import com.yy.mediaframework.base.VideoEncoderConfig;

public class PublishVideoConfig extends VideoEncoderConfig {
    public void assign(VideoEncoderConfig config) {
        mEncodeWidth = config.mEncodeWidth;
        mEncodeHeight = config.mEncodeHeight;
        mFrameRate = config.mFrameRate;
        mBitRate = config.mBitRate;
        mEncodeType = config.mEncodeType;
        mEncodeParameter = config.mEncodeParameter;
        mLowDelay = config.mLowDelay;
    }
}
