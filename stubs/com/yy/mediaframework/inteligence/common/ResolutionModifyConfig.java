/*
 * Stand-in for the video framework's resolution step (com.yy.mediaframework, not in the tree): a size,
 * bit rate and frame rate range and encoder the publisher may switch to as the network allows.
 */
package com.yy.mediaframework.inteligence.common;

import com.yy.mediaframework.base.VideoEncoderType;

public class ResolutionModifyConfig {
    public int width;
    public int height;
    public int minCodeRate;
    public int maxCodeRate;
    public int minFrameRate;
    public int maxFrameRate;
    public VideoEncoderType encodeType;
    public String encodeParam;

    public ResolutionModifyConfig(int width, int height, int minCodeRate, int maxCodeRate, int minFrameRate,
                                  int maxFrameRate, VideoEncoderType encodeType, String encodeParam) {
        this.width = width;
        this.height = height;
        this.minCodeRate = minCodeRate;
        this.maxCodeRate = maxCodeRate;
        this.minFrameRate = minFrameRate;
        this.maxFrameRate = maxFrameRate;
        this.encodeType = encodeType;
        this.encodeParam = encodeParam;
    }
}
