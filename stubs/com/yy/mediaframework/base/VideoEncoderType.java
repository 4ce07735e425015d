/*
 * Stand-in for the video framework's encoder types (com.yy.mediaframework, not in the tree).
 */
package com.yy.mediaframework.base;

public enum VideoEncoderType {
    DEFAULT, SOFT_ENCODER_X264, HARD_ENCODER_H264, SOFT_ENCODER_H265, HARD_ENCODER_H265, ERROR
}
