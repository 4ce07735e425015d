/*
 * Stand-in for the video library's YCustomGLVideoViewHighEGLExt (com.yy.videoplayer, not in the tree): as YVideoViewExt, no
 * picture is drawn.
 */
package com.yy.videoplayer.videoview;

import android.content.Context;

public class YCustomGLVideoViewHighEGLExt extends YVideoViewExt {
    public YCustomGLVideoViewHighEGLExt(Context context) {
        super(context);
    }
}
