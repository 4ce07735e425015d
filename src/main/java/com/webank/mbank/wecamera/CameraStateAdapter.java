/*
 * Gives every CameraStateListener callback an empty body so subclasses override only the events
 * they need, as CameraSession$1 does with onClose and onRelease. Being abstract, it serves only as
 * a base class; a subclass that overrides nothing ignores all six camera events.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.frame.CameraParams;
import com.webank.mbank.wecamera.view.CameraView;

public abstract class CameraStateAdapter implements CameraStateListener {
    @Override
    public void onConfigured(CameraDevice cameraDevice, CameraInfo cameraInfo, CameraConfig revisedConfig) {

    }

    @Override
    public void onParamsConfigured(CameraParams cameraParams, CameraInfo infoAfterConfig, CameraConfig revisedConfig) {

    }

    @Override
    public void onPreviewStarted(CameraView previewView, CameraConfig revisedConfig, CameraParams revisedCameraParams, CameraInfo afterConfigInfo) {

    }

    @Override
    public void onClose(CameraDevice cameraDevice) {

    }

    @Override
    public void onOpen(CameraDevice cameraDevice) {

    }

    @Override
    public void onRelease() {

    }
}
