/*
 * Declares an interface with no members, one of the parents of CameraDevice.
 */
package com.webank.mbank.wecamera.device;

public interface CameraSettable {

}
