/*
 * Bundles one preview frame's bytes with the size, pixel format, row stride and camera facing it
 * was captured with.
 */
package com.webank.mbank.wecamera.frame;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraSize;

/**
 * This helps you to store preview frame data
 * and easily access them.
 */
public class FrameData {
    private CameraSize previewSize;
    private byte[] data;
    private int stride;
    private int format;
    private CameraFacing facing;
    /**
     * Format comes before stride, and both are ints, so swapped arguments still compile; the array
     * is kept by reference, not copied.
     */
    public FrameData(CameraSize previewSize, byte[] data, int format, int stride, CameraFacing facing) {
        this.previewSize = previewSize;
        this.data = data;
        this.stride = stride;
        this.format = format;
        this.facing = facing;
    }

    public CameraSize getPreviewSize() {
        return previewSize;
    }

    public byte[] getData() {
        return data;
    }
}
