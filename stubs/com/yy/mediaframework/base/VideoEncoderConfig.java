/*
 * Stand-in for the video framework's encoder settings (com.yy.mediaframework, not in the tree).
 */
package com.yy.mediaframework.base;

public class VideoEncoderConfig {
    public int mEncodeWidth = 540;
    public int mEncodeHeight = 960;
    public int mFrameRate = 15;
    public int mBitRate = 800000;
    public VideoEncoderType mEncodeType = VideoEncoderType.SOFT_ENCODER_X264;
    public String mEncodeParameter = "";
    public boolean mLowDelay;

    @Override
    public String toString() {
        return "VideoEncoderConfig[" + mEncodeWidth + "x" + mEncodeHeight + "@" + mFrameRate + " " + mBitRate + " "
                + mEncodeType + " " + mEncodeParameter + " lowDelay:" + mLowDelay + "]";
    }
}
