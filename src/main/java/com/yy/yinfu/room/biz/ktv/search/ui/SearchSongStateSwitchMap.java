/*
 * Maps each song-demand state to a case number for a switch over that state. A lookup reads the
 * array at the constant's ordinal, so FAILED yields 1 and DONE yields 5.
 */
package com.yy.yinfu.room.biz.ktv.search.ui;

import com.yy.yinfu.room.ktvservice.SongDemandedState;

import kotlin.Metadata;

@Metadata
public final class SearchSongStateSwitchMap {

    /**
     * Sized to the enum's constant count so every ordinal is a valid index; any state not set
     * below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State = new int[SongDemandedState.State.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.FAILED.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DOWNLOADFAILED.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.FAILED_CODE_1001.ordinal()] = 3;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.FAILED_CODE_1002.ordinal()] = 4;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DONE.ordinal()] = 5;
    }
}
