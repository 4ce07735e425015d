/*
 * Stand-in for the video library's YSurfaceVideoViewExt (com.yy.videoplayer, not in the tree): as YVideoViewExt, no
 * picture is drawn.
 */
package com.yy.videoplayer.videoview;

import android.content.Context;

public class YSurfaceVideoViewExt extends YVideoViewExt {
    public YSurfaceVideoViewExt(Context context) {
        super(context);
    }
}
