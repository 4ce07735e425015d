/*
 * Stand-in for the video library's GL check (com.yy.videoplayer, not in the tree). There is no GL ES
 * here.
 */
package com.yy.videoplayer.decoder;

public final class GLVersionUtils {
    public static boolean isGLES20Supported() {
        return false;
    }
}
