package com.yy.yinfu.room.api.foundation.event

import tv.athena.core.sly.SlyMessage

/**
 * The room screen opened (type 1: the minimised room's panel hides) or closed (type 2: the panel
 * shows if a room is still current).
 */
class RoomStateEvent(val roomId: Long, val name: String, val type: Int) : SlyMessage

/**
 * The same event under the name used where the room is minimised.
 */
typealias RoomMinimizeEvent = RoomStateEvent
