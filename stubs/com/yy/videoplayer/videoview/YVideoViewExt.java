/*
 * Stand-in for the video library's video view (com.yy.videoplayer, not in the tree), without GL: it
 * keeps its size, scale mode and linked stream; no picture is drawn.
 */
package com.yy.videoplayer.videoview;

import android.content.Context;
import android.view.View;

import com.yy.videoplayer.decoder.VideoConstant;

public class YVideoViewExt extends View implements YSpVideoView {
    private VideoConstant.ScaleMode mScaleMode = VideoConstant.ScaleMode.AspectFit;
    private long mStreamId;

    public YVideoViewExt(Context context) {
        super(context);
    }

    @Override
    public void onParentSizeChanged(int width, int height) {
        setLayoutParams(new android.view.ViewGroup.LayoutParams(width, height));
    }

    @Override
    public void linkToStream(long userGroupId, long streamId) {
        mStreamId = streamId;
    }

    @Override
    public void unLinkFromStream(long userGroupId, long streamId) {
        if (mStreamId == streamId) mStreamId = 0;
    }

    @Override
    public void unLinkFromStream() {
        mStreamId = 0;
    }

    @Override
    public boolean setScaleMode(VideoConstant.ScaleMode mode) {
        mScaleMode = mode;
        return true;
    }

    @Override
    public void release() {
        mStreamId = 0;
    }
}
