/*
 * Defines the camera device contract: opening and closing the camera, starting preview, turning a
 * FeatureConfig into a CameraConfig, and exposing frames, pictures, params and per-facing
 * CameraInfo. LegacyDeviceFactory returns LegacyCameraDevice as an implementation.
 */
package com.webank.mbank.wecamera.device;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.CameraFeature;
import com.webank.mbank.wecamera.config.FeatureConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.frame.CameraParams;
import com.webank.mbank.wecamera.frame.FrameListener;
import com.webank.mbank.wecamera.picture.PictureData;

/**
 * The real camera device.
 */

public interface CameraDevice extends CameraMarker, CameraEvent, CameraObserver, CameraController, CameraSettable {

    public void open();

    void startPreview();

    boolean isOpened();

    void close();

    /**
     * LegacyRecorder calls this with a FeatureConfig that holds only the record device setting,
     * and it ignores the returned CameraConfig.
     */
    CameraConfig buildConfig(FeatureConfig config);

    FrameListener getFrameListener();

    PictureData getPictureData();

    void setPreviewTarget(Object previewTarget);

    /**
     * LegacyRecorder uses getPreviewSize() from this result as the video frame size when no video
     * size was selected.
     */
    CameraParams getParams();

    /**
     * 通过摄像头朝向获取该摄像头信息对象
     * @return 摄像头信息对象
     */
    CameraInfo getCameraInfo(CameraFacing cameraFacing);

    void setFeature(CameraFeature feature, int cameraId);

    void setZoom(float zoom);

}
