/*
 * Stand-in for the video library's hardware H265 decoder (com.yy.videoplayer, not in the tree). This
 * device has none.
 */
package com.yy.videoplayer.decoder;

public final class H265DecRender {
    public static boolean IsAvailable() {
        return false;
    }
}
