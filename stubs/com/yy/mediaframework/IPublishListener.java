/*
 * Stand-in for the video framework's publish listener (com.yy.mediaframework, not in the tree): it gets
 * the encoded frames.
 */
package com.yy.mediaframework;

import com.yy.mediaframework.base.VideoEncoderType;

public interface IPublishListener {
    void onEncodeFrameData(byte[] data, int length, long pts, long dts, int frameFlag, VideoEncoderType encodeType);
}
