/*
 * Stand-in for the video library's YGLVideoViewExt (com.yy.videoplayer, not in the tree): as YVideoViewExt, no
 * picture is drawn.
 */
package com.yy.videoplayer.videoview;

import android.content.Context;

public class YGLVideoViewExt extends YVideoViewExt {
    public YGLVideoViewExt(Context context) {
        super(context);
    }
}
