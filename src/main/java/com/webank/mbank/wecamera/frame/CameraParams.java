/*
 * Holds a camera's facing, preview size and four integer settings (focus mode, frame rate,
 * quality, exposure) in one mutable object. Each setter stores its argument without checking it
 * and returns the same instance, so settings can be chained in one expression.
 */
package com.webank.mbank.wecamera.frame;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraSize;

public class CameraParams {
    private CameraFacing facing;
    private CameraSize previewSize;//设置的预览尺寸
    /**
     * The int settings are stored raw; no range is enforced here, so which values are valid is
     * decided by whoever reads them.
     */
    private int focusMode;//焦点位置
    private int fps;//保存帧率
    private int quality;//影像质量
    private int exposure;//曝光


    public CameraFacing getFacing() {
        return facing;
    }

    public CameraParams setFacing(CameraFacing facing) {
        this.facing = facing;
        return this;
    }

     public CameraSize getPreviewSize() {
        return previewSize;
    }

    public CameraParams setPreviewSize(CameraSize previewSize) {
        this.previewSize = previewSize;
        return this;
    }

    public int getFocusMode() {
        return focusMode;
    }

    public CameraParams setFocusMode(int focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public int getFps() {
        return fps;
    }

    public CameraParams setFps(int fps) {
        this.fps = fps;
        return this;
    }
    public int getQuality() {
        return quality;
    }

    public CameraParams setQuality(int quality) {
        this.quality = quality;
        return this;
    }
    public int getExposure() {
        return exposure;
    }

    public CameraParams setExposure(int exposure) {
        this.exposure = exposure;
        return this;
    }
}
