/*
 * Stand-in for the video library's video view interface (com.yy.videoplayer, not in the tree): a view
 * that shows a linked stream, scaled by its mode.
 */
package com.yy.videoplayer.videoview;

import com.yy.videoplayer.decoder.VideoConstant;

public interface YSpVideoView {
    void onParentSizeChanged(int width, int height);

    void linkToStream(long userGroupId, long streamId);

    void unLinkFromStream(long userGroupId, long streamId);

    void unLinkFromStream();

    boolean setScaleMode(VideoConstant.ScaleMode mode);

    void release();
}
