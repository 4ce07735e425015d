/*
 * Stand-in for the video framework's camera preview settings (com.yy.mediaframework, not in the tree).
 */
package com.yy.mediaframework;

public class CameraPreviewConfig {
    public int mCaptureResolutionWidth = 720;
    public int mCaptureResolutionHeight = 1280;
    public int mCaptureFrameRate = 15;
    public int mCameraPosition;
    public int mCaptureOrientation;

    public CameraPreviewConfig() {
    }

    public CameraPreviewConfig(int cameraPosition) {
        mCameraPosition = cameraPosition;
    }

    @Override
    public String toString() {
        return "CameraPreviewConfig[" + mCaptureResolutionWidth + "x" + mCaptureResolutionHeight + "@" + mCaptureFrameRate
                + " position:" + mCameraPosition + " orientation:" + mCaptureOrientation + "]";
    }
}
