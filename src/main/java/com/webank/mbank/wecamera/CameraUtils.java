/*
 * Declares an empty final utility class with no members.
 */
package com.webank.mbank.wecamera;

public final class CameraUtils {

}
