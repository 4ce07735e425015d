/*
 * Stand-in for the video player's statistics of a play (not in the tree): when it began.
 */
package com.yy.transvod.yyplayer;

import android.os.SystemClock;

public class PlayerStatisticsInfo {
    public long startTime;

    public void init() {
        startTime = SystemClock.uptimeMillis();
    }
}
