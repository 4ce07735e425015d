/*
 * Maps chat message types to case numbers for a switch over message type, covering eleven types
 * numbered 1 to 11. Each lookup indexes the array by the type's ordinal, and a type not listed
 * reads 0.
 */
package com.yy.yinfu.room.messagecomponent;

import com.yy.yinfu.room.api.entry.MessageType;

import kotlin.Metadata;

@Metadata
public final class MessageTypeSwitchMap {

    /**
     * The stored numbers come from the order of the assignments below, not from the enum's
     * ordinals: System is 1 and Flower is 11.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$room$api$entry$MessageType = new int[MessageType.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.System.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.Mic.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.DeleteSong.ordinal()] = 3;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.KickOutRoom.ordinal()] = 4;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.ShareChannel.ordinal()] = 5;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.ToppingSong.ordinal()] = 6;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.DotSong.ordinal()] = 7;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.SongPlay.ordinal()] = 8;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.JoinChannel.ordinal()] = 9;


        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.Chat.ordinal()] = 10;


        // Flower is the last entry; any other message type needs its own line here to get a
        // nonzero case.
        $SwitchMap$com$yy$yinfu$room$api$entry$MessageType[MessageType.Flower.ordinal()] = 11;
    }
}
