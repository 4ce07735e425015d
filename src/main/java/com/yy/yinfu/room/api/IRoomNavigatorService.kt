package com.yy.yinfu.room.api

import android.content.Context

/**
 * Opens the room's screens: a room by id, the room creator, the current room's settings, a card.
 */
interface IRoomNavigatorService {
    /**
     * Opens the room roomId, starting the screen from context.
     */
    fun toRoom(context: Context, roomId: Long)

    fun toRoomCreator(cxt: Context)

    fun toRoomSetting(cxt: Context)

    fun toRoomCard(cxt: Context)
}
