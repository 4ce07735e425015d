package com.webank.mbank.wecamera.device;

/**
 * The factory to create device.
 */

public interface CameraDeviceFactory {

    /**
     * Each call returns a new device instance.
     */
    CameraDevice createDevice();
}
