package com.yy.yinfu.room.ktvservice

/**
 * A room service that RoomServiceMgr starts when a room's template is created and stops when it is
 * destroyed.
 */
interface IRoomServiceLifecycle {
    /**
     * Called at each template create, so it must reset anything left from an earlier room.
     */
    fun onInit()

    fun onDestroy()
}
