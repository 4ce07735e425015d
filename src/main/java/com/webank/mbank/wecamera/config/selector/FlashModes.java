/*
 * Factory for selectors that pick a flash mode string out of the camera's supported modes, each
 * built on the platform's flash-mode constants.
 */
package com.webank.mbank.wecamera.config.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.Selector;

public class FlashModes {

    public static Selector<String> off(){
        return FlashModes.forValue(Camera.Parameters.FLASH_MODE_OFF);
    }

    public static Selector<String> auto(){
        return FlashModes.forValue(Camera.Parameters.FLASH_MODE_AUTO);
    }

    public static Selector<String> torch(){
        return FlashModes.forValue(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public static Selector<String> redEye(){
        return FlashModes.forValue(Camera.Parameters.FLASH_MODE_RED_EYE);
    }

    /**
     * Matches by equals against the supported list, so a mode the camera lacks yields null, and a
     * null value throws in the ValueSelector constructor.
     */
    public static Selector<String> forValue(String value){
        return new ValueSelector<>(value);
    }

    /**
     * Generic rather than flash-specific, so any selectors can be chained, as FocusModes does; the
     * first non-null pick wins.
     */
    public static <T> Selector<T> firstOf(Selector<T> ... selectors){
        return new PrioritySelector<>(selectors);
    }

}
