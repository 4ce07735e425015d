/*
 * Stand-in for the live SDK's device video settings (not in the tree), which it loads for the device:
 * the hardware decoders and the window surface. This device has neither.
 */
package com.yy.yylivesdk4cloud.video;

public class YYVideoConfig {
    public static boolean isHw264DecodeEnabled() {
        return false;
    }

    public static boolean isHw265DecodeEnabled() {
        return false;
    }

    public static boolean isWindowSurfaceSupport() {
        return false;
    }

    /** Loads the device's settings; there is nothing to load. */
    public void AsyncLoad() {
    }
}
