package com.yy.yinfu.room.api.follow

/**
 * Follows a room; each result is also posted as FollowRoomEvent or UnFollowRoomEvent.
 */
interface IRoomFollowService {
    fun follow(roomId: Long)

    fun unFollow(roomId: Long)

    /**
     * Also reports to block: result 0 means success, and msg may be empty.
     */
    fun follow(roomId: Long, block: (result: Int, msg: String) -> Unit)

    fun unFollow(roomId: Long, block: (result: Int, msg: String) -> Unit)

    fun hasFollowRoom(roomId: Long, block: (follow: Boolean) -> Unit)
}
