/*
 * Turns a seat state into a case number for a switch on that state, covering seven states numbered
 * 1 to 7 in the order OK, SINGING, SPEAKING, CLOSED, BANNED, EMPTY, LOCKED. The table is indexed
 * by the constant's ordinal and filled once when the class loads.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui.widget;

import kotlin.Metadata;

@Metadata
public final class NormalSeatStateSwitchMap {

    /**
     * Sized by the enum's constant count, so any state not listed below reads 0.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState = new int[NormalSeat.SeatState.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.OK.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.SINGING.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.SPEAKING.ordinal()] = 3;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.CLOSED.ordinal()] = 4;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.BANNED.ordinal()] = 5;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.EMPTY.ordinal()] = 6;


        $SwitchMap$com$yy$yinfu$room$biz$ktv$vod$ui$widget$NormalSeat$SeatState[NormalSeat.SeatState.LOCKED.ordinal()] = 7;
    }
}
