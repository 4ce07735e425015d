/*
 * Stand-in for the video library's play statistics (com.yy.videoplayer, not in the tree): no video is
 * played here, so there are none.
 */
package com.yy.videoplayer.stat;

public final class VideoPlayerDataStat {
    private static final VideoPlayerDataStat INSTANCE = new VideoPlayerDataStat();

    public static VideoPlayerDataStat getInstance() {
        return INSTANCE;
    }

    public String getAudienceVideoData(long padding) {
        return "";
    }
}
