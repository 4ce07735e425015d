/*
 * Stand-in for the video player's statistics handed to the app (not in the tree).
 */
package com.yy.transvod.yyplayer;

public class PlayerStatisticsInfoWrapper {
    public final PlayerStatisticsInfo info;

    public PlayerStatisticsInfoWrapper(PlayerStatisticsInfo info) {
        this.info = info;
    }
}
