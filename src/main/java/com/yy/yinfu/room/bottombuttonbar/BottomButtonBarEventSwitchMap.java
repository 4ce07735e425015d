/*
 * Maps bottom-bar event types to switch case numbers, share as 1 and saveSongDialog as 2, looked
 * up by the event's ordinal; any other event type reads 0.
 */
package com.yy.yinfu.room.bottombuttonbar;

import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvenType;

import kotlin.Metadata;

@Metadata
public final class BottomButtonBarEventSwitchMap {

    public static final int[] $SwitchMap$com$yy$yinfu$room$bottombuttonbar$event$BottomButtonBarEvenType = new int[BottomButtonBarEvenType.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$bottombuttonbar$event$BottomButtonBarEvenType[BottomButtonBarEvenType.share.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$bottombuttonbar$event$BottomButtonBarEvenType[BottomButtonBarEvenType.saveSongDialog.ordinal()] = 2;
    }
}
