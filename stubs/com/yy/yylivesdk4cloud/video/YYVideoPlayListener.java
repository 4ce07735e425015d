/*
 * Stand-in for the live SDK's video library listener (not in the tree): it hands the video library's
 * render events and hardware decoder errors to the video engine.
 */
package com.yy.yylivesdk4cloud.video;

import android.content.Context;

import com.yy.videoplayer.decoder.YYVideoLibMgr;
import com.yy.videoplayer.render.VideoRenderNotify;

import java.util.ArrayList;

public class YYVideoPlayListener implements YYVideoLibMgr.VideoInfoListener {
    private final YYVideoEngineImp mEngine;

    public YYVideoPlayListener(Context context, YYVideoEngineImp engine) {
        mEngine = engine;
    }

    @Override
    public void onVideoRenderNotify(ArrayList<VideoRenderNotify> notifies) {
        mEngine.onVideoRenderNotify(notifies);
    }

    @Override
    public void onHardwareDecodeErrorNotify(long yyp, long handler, int type) {
        mEngine.onHardwareDecodeErrorNotify(yyp, handler, type);
    }
}
