/*
 * Stand-in for the video library's YCustomGLVideoViewLowEGLExt (com.yy.videoplayer, not in the tree): as YVideoViewExt, no
 * picture is drawn.
 */
package com.yy.videoplayer.videoview;

import android.content.Context;

public class YCustomGLVideoViewLowEGLExt extends YVideoViewExt {
    public YCustomGLVideoViewLowEGLExt(Context context) {
        super(context);
    }
}
