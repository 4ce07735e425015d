/*
 * Holds a camera, its helper and a recording controller; release cancels any recording controller
 * and clears it.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.helper.CameraHelper;
import com.webank.mbank.wecamera.recording.RecordController;

public class CameraSession {
    private RecordController worker;
    WeCamera camera;
    CameraHelper cameraHelper;
    public void release() {
        if (worker != null) {
            worker.cancel();
            // Clearing the field makes a second release do nothing.
            worker = null;
        }
    }
}
