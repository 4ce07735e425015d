/*
 * Maps song-demand states to switch case numbers in the same order as the failure map in this
 * package: FAILED 1, DOWNLOADFAILED 2, the two coded failures 3 and 4, and DONE 5.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui;

import com.yy.yinfu.room.ktvservice.SongDemandedState;

import kotlin.Metadata;

@Metadata
public final class VodSongStateSwitchMap {

    /**
     * Indexed by ordinal; a state missing from the static block, such as DOWNLOADING, reads 0.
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
