/*
 * Holds metadata for one legacy android.hardware.Camera: the camera, its facing, sensor
 * orientation, display orientation, capabilities and the platform CameraInfo. Values are filled
 * through chained setters that each return this, and no value here is derived from another.
 * LegacyRecorder reads the camera, facing, orientation and capabilities when it sets up a
 * recording.
 */
package com.webank.mbank.wecamera.device.legacy;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.CameraCapabilities;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.device.CameraInfo;

/**
 * Camera version 1 info
 * <p>
 * Android hardware camera services provide {@link android.hardware.Camera.CameraInfo}
 * to describe the metadata of a {@link android.hardware.Camera},
 * therefore,use it to extends {@link Camera} to get their metadata.
 */

public class LegacyCameraInfo implements CameraInfo {

    /**
     * LegacyRecorder passes this with the facing into the rotation it gives MediaRecorder as the
     * orientation hint.
     */
    private int orientation;
    private int displayOrientation;
    private Camera camera;
    private CameraFacing facing;
    private CameraCapabilities config;
    private Camera.CameraInfo cameraInfo;

    @Override
    public Object getCamera() {
        // Returns the same Camera as getCamera2, typed as Object to fit the generic interface.
        return getCamera2();
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    @Override
    public CameraCapabilities getConfig() {
        return config;
    }

    public LegacyCameraInfo setConfig(CameraCapabilities config) {
        this.config = config;
        return this;
    }

    public Camera getCamera2() {
        return camera;
    }

    public LegacyCameraInfo setCamera(Camera camera) {
        this.camera = camera;
        return this;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public LegacyCameraInfo setFacing(CameraFacing facing) {
        this.facing = facing;
        return this;
    }

    public LegacyCameraInfo setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public LegacyCameraInfo setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
        return this;
    }

    public LegacyCameraInfo setCameraInfo(Camera.CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        return this;
    }
}
