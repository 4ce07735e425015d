/*
 * Stand-in for the video library's manager (com.yy.videoplayer, not in the tree): the listener that
 * gets its render events and decoder errors. The library is not initialised here, so it has no
 * context (null) and raises no events.
 */
package com.yy.videoplayer.decoder;

import android.content.Context;

import com.yy.videoplayer.render.VideoRenderNotify;

import java.util.ArrayList;

public final class YYVideoLibMgr {
    public interface VideoInfoListener {
        void onVideoRenderNotify(ArrayList<VideoRenderNotify> notifies);

        void onHardwareDecodeErrorNotify(long yyp, long handler, int type);
    }

    private static final YYVideoLibMgr INSTANCE = new YYVideoLibMgr();

    public static YYVideoLibMgr instance() {
        return INSTANCE;
    }

    public void setVideoInfoListener(VideoInfoListener listener) {
    }

    public Context getAppContext() {
        return null;
    }
}
