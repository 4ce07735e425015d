package com.yy.yinfu.room.api.follow.event

import tv.athena.core.sly.SlyMessage

/**
 * An unfollow of roomId answered: result 0 = no longer followed.
 */
class UnFollowRoomEvent(val result: Int, val roomId: Long, val msg: String) : SlyMessage
