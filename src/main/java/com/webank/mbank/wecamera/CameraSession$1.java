/*
 * Camera state listener tied to a session: on close it drops the helper and releases the session;
 * on release it records the camera and stops it.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.device.CameraDevice;

class CameraSession$1 extends CameraStateAdapter {
    WeCamera camera;
    CameraSession session;

    @Override
    public void onClose(CameraDevice cameraDevice) {
        session.cameraHelper = null;
        session.release();
    }
    @Override
    public void onRelease() {
        session.camera = camera;
        camera.stop();
    }
}
