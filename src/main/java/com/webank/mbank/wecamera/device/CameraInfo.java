package com.webank.mbank.wecamera.device;

import com.webank.mbank.wecamera.config.CameraCapabilities;

/**
 * Different from {@link CameraCapabilities},
 * it is used to provide more meta data.
 */

public interface CameraInfo {

    /**
     * Returned as Object so each camera API can expose its own handle type.
     */
    Object getCamera();

    int getOrientation();

    int getDisplayOrientation();

    CameraCapabilities getConfig();

}
