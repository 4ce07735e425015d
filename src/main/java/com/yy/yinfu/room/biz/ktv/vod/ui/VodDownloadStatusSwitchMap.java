/*
 * Holds the same state-to-case table as the progress map in this package, for a separate switch on
 * download status; each lookup indexes the array by the state's ordinal.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui;

import com.yy.yinfu.room.ktvservice.SongDemandedState;

import kotlin.Metadata;

@Metadata
public final class VodDownloadStatusSwitchMap {

    /**
     * States other than the three listed below read as 0.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State = new int[SongDemandedState.State.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DONE.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DOWNLOADING.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$ktvservice$SongDemandedState$State[SongDemandedState.State.DOWNLOADSUCC.ordinal()] = 3;
    }
}
