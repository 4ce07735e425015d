/*
 * Callbacks for the stages of a camera's life: open, configured, parameters configured, preview
 * started, close and release. The configuration and preview callbacks receive the revised config
 * and the camera info after configuration, along with the device, params or view involved.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.frame.CameraParams;
import com.webank.mbank.wecamera.view.CameraView;

public interface CameraStateListener {

    void onRelease();

    void onOpen(CameraDevice cameraDevice);

    void onPreviewStarted(CameraView previewView, CameraConfig revisedConfig, CameraParams revisedCameraParams, CameraInfo afterConfigInfo);

    void onConfigured(CameraDevice cameraDevice, CameraInfo cameraInfo, CameraConfig revisedConfig);

    void onParamsConfigured(CameraParams cameraParams, CameraInfo infoAfterConfig, CameraConfig revisedConfig);

    void onClose(CameraDevice cameraDevice);
}
