/*
 * Fans each camera state event out to a list of listeners so several observers can share one
 * listener slot. addListener and removeListener ignore null and return this for chaining, and
 * addListener skips duplicates. Open, configure and preview events go to listeners in the order
 * they were added. Close and release go in reverse order, so the last listener added is the first
 * to tear down.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.frame.CameraParams;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.ArrayList;
import java.util.List;

public class CompositeCameraListener implements CameraStateListener {

    private List<CameraStateListener>  listeners;

    public CompositeCameraListener() {
        listeners = new ArrayList<>();
    }

    public CompositeCameraListener addListener(CameraStateListener listener) {
        // contains compares with equals, so a listener equal to one already present is not added
        // twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public CompositeCameraListener removeListener(CameraStateListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
        return this;
    }

    @Override
    public void onConfigured(CameraDevice cameraDevice, CameraInfo cameraInfo, CameraConfig revisedConfig) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onConfigured(cameraDevice, cameraInfo, revisedConfig);
        }
    }

    @Override
    public void onParamsConfigured(CameraParams cameraParams, CameraInfo infoAfterConfig, CameraConfig revisedConfig) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onParamsConfigured(cameraParams, infoAfterConfig, revisedConfig);
        }
    }

    @Override
    public void onPreviewStarted(CameraView previewView, CameraConfig revisedConfig, CameraParams revisedCameraParams, CameraInfo afterConfigInfo) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPreviewStarted(previewView, revisedConfig, revisedCameraParams, afterConfigInfo);
        }
    }

    @Override
    public void onOpen(CameraDevice cameraDevice) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onOpen(cameraDevice);
        }
    }

    @Override
    public void onClose(CameraDevice cameraDevice) {
        // Reverse order mirrors onOpen: with listeners A then B added, onClose reaches B before A.
        for (int i = listeners.size() -1; i >= 0 ;i--) {
            listeners.get(i).onClose(cameraDevice);
        }
    }

    @Override
    public void onRelease() {
        for (int i = listeners.size() -1 ; i >= 0; i--) {
            listeners.get(i).onRelease();
        }
    }

}
