package com.yy.yinfu.room.api.follow.event

import tv.athena.core.sly.SlyMessage

/**
 * A follow of roomId answered: result 0 = followed.
 */
class FollowRoomEvent(val result: Int, val roomId: Long, val msg: String) : SlyMessage
