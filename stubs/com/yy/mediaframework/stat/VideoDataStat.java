/*
 * Stand-in for the video framework's publishing statistics (com.yy.mediaframework, not in the tree):
 * no video is published here, so there are none.
 */
package com.yy.mediaframework.stat;

public final class VideoDataStat {
    private static final VideoDataStat INSTANCE = new VideoDataStat();

    public static VideoDataStat getInstance() {
        return INSTANCE;
    }

    public String getAnchorVideoData(long padding) {
        return "";
    }
}
