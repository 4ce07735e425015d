/*
 * Maps each MessageType constant, by ordinal, to a case number from 1 to 11 in the order listed;
 * the table is filled once when the class is first used. The array has one slot per constant, so
 * any constant missing from the list would read 0. For example, MessageType.Flower reads 3 and
 * ToppingSong reads 11.
 */
package com.yy.yinfu.room.api.entry;

import kotlin.Metadata;

@Metadata
public final class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$yy$yinfu$room$api$entry$MessageType = new int[MessageType.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.System.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.Chat.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.Flower.ordinal()] = 3;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.KickOutRoom.ordinal()] = 4;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.ShareChannel.ordinal()] = 5;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.DeleteSong.ordinal()] = 6;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.Mic.ordinal()] = 7;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.JoinChannel.ordinal()] = 8;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.SongPlay.ordinal()] = 9;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.DotSong.ordinal()] = 10;
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.ToppingSong.ordinal()] = 11;
    }
}
