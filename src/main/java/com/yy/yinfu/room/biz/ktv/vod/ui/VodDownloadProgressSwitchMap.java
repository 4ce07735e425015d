/*
 * Maps song-demand states to case numbers for a switch on download progress: DONE gives 1,
 * DOWNLOADING 2 and DOWNLOADSUCC 3, each read by indexing with the constant's ordinal.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui;

import com.yy.yinfu.room.ktvservice.SongDemandedState;

import kotlin.Metadata;

@Metadata
public final class VodDownloadProgressSwitchMap {

    /**
     * Every other state, failures included, stays at 0.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State = new int[SongDemandedState.State.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DONE.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DOWNLOADING.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DOWNLOADSUCC.ordinal()] = 3;
    }
}
