/*
 * Maps seat states for a switch that handles only two cases, OK as 1 and SPEAKING as 2; every
 * other seat state, SINGING included, reads 0 at its ordinal.
 */
package com.yy.yinfu.room.biz.roommike.ui;

import com.yy.yinfu.room.biz.ktv.vod.ui.widget.NormalSeat;

import kotlin.Metadata;

@Metadata
public final class RoomMikeSeatStateSwitchMap {

    public static final int[] $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState = new int[NormalSeat.SeatState.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.OK.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.SPEAKING.ordinal()] = 2;
    }
}
