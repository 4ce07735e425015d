/*
 * Stand-in for the video library's player (com.yy.videoplayer, not in the tree): the run-time facts of
 * a played video stream. No video stream is played here, so each is 0.
 */
package com.yy.videoplayer;

public final class VideoPlayer {
    public enum VideoPlayerInfoEnum {
        FRAME, RESOLUTION
    }

    private static final VideoPlayer INSTANCE = new VideoPlayer();

    public static VideoPlayer getInstance() {
        return INSTANCE;
    }

    public long getPlayerInfo(long streamId, VideoPlayerInfoEnum info) {
        return 0;
    }
}
