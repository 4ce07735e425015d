/*
 * Builds a fresh LegacyCameraDevice on every createDevice call, so each device it makes uses the
 * legacy camera API.
 */
package com.webank.mbank.wecamera.device.legacy;

import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.device.CameraDeviceFactory;

public class LegacyDeviceFactory implements CameraDeviceFactory {

    @Override
    public CameraDevice createDevice() {
        return new LegacyCameraDevice();
    }
}
