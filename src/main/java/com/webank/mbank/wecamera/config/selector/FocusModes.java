/*
 * Factory for focus-mode selectors, each matching one of the platform's focus-mode constants
 * against the camera's supported modes.
 */
package com.webank.mbank.wecamera.config.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.Selector;

public class FocusModes {
    public static ValueSelector<String> fixed() {
        return FocusModes.forValue(Camera.Parameters.FOCUS_MODE_FIXED);
    }

    public static ValueSelector<String> auto() {
        return FocusModes.forValue(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    public static ValueSelector<String> continuousPicture() {
        return FocusModes.forValue(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }

    public static ValueSelector<String> continuousVideo() {
        return FocusModes.forValue(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }


    private static ValueSelector<String> forValue(String value) {
        return new ValueSelector<>(value);
    }


    /**
     * Tries continuous video, then auto, then fixed, and returns the first one the camera
     * supports, or null if it supports none; the chaining helper is the generic one in FlashModes.
     */
    public static Selector<String> preferred() {
        return FlashModes.firstOf(FocusModes.continuousVideo(), FocusModes.auto(), FocusModes.fixed());
    }
}
