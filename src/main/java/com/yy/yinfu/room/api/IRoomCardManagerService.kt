/*
 * Contract for showing a user's person card in a room.
 */
package com.yy.yinfu.room.api

import android.content.Context

interface IRoomCardManagerService {
    fun showRoomPersonCard(uid: Long, index: Int, cxt: Context)
}
