/*
 * Integer codes shared by the player code: message kinds reported during playback, render
 * interaction modes and cache modes. Each group has its own numbering, so the same values (1, 2,
 * 3) recur across groups, and a code means something only together with the call it is passed to.
 */
package com.yy.transvod.yyplayer;

public class BasePlayerConstant {
    // for play status
    public static final int MSG_PLAYING = 1;
    /**
     * Message codes run from 1 to 26 with no gaps or repeats. Values 10 and 17 are distinct even
     * though both names concern hard decoding, so a switch over these codes needs a case for each.
     */
    public static final int MSG_PLAY_STOPPED = 2;
    public static final int MSG_PLAY_TIME_CHANGED = 3;
    public static final int MSG_PLAY_PAUSED = 4;
    public static final int MSG_PLAY_BUFFERING = 5;
    public static final int MSG_PLAY_END = 6;
    public static final int MSG_PLAY_ERROR = 7;
    public static final int MSG_PLAY_PREPARING = 8;
    public static final int MSG_PLAY_RESUME = 9;
    //硬解错误
    public static final int MSG_PLAY_HARDDECODERERROR = 10;
    //视频分辨率信息：width, height
    public static final int MSG_PLAY_VIDEO_SIZE = 11;
    public static final int MSG_PLAY_DATA = 12;
    public static final int MSG_PLAY_VIDEO_REAL_SIZE = 13;
    public static final int MSG_PLAY_STATICS = 14;
    public static final int MSG_PLAY_PLAYER_FIRST_VIDEO_FRAME = 15;
    public static final int MSG_PLAY_PLAYER_CACHE_REACH_INTERVAL = 16;
    public static final int MSG_PLAY_PLAYER_HARD_DECODER_ERROR = 17;
    public static final int MSG_PLAY_PLAYER_DOWNLOAD_SPEED = 18;
    public static final int MSG_PLAY_PLAYER_DOWNLOAD_COMPLETED = 19;
    public static final int MSG_PLAY_METADATAINFO = 20;
    public static final int MSG_PLAY_BUFFERING_CHANGED = 21;
    public static final int MSG_PLAY_TOTAL_TIME = 22;
    public static final int MSG_PLAY_PLAYER_CATON_TIMES = 23;
    public static final int MSG_PLAY_PLAYER_RESOLUTION = 24;
    public static final int MSG_PLAY_END_ONE_LOOP = 25;
    public static final int MSG_PLAY_EGL_ERROR = 26;

    // for render interactive type
    public static final int INTERACTIVE_MODE_MOTION = 1;
    public static final int INTERACTIVE_MODE_TOUCH = 2;
    /**
     * 3 equals 1 | 2, so the combined mode is also the bitwise union of the two single modes.
     */
    public static final int INTERACTIVE_MODE_MOTION_WITH_TOUCH = 3;

    // for cache
    public static final int CACHE_NO_MODE = 0;
    public static final int CACHE_INTERAL_MODE = 1;
    public static final int CACHE_EXTERNAL_MODE = 2;
    public static final int CACHE_EXTERNAL_SDK_MODE = 3;
}
