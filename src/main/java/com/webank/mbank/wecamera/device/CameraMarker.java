package com.webank.mbank.wecamera.device;

/**
 * Camera marker, extended by {@link CameraDevice}.
 */

public interface CameraMarker {
}
