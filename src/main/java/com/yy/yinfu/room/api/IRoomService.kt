package com.yy.yinfu.room.api

import android.app.Application

/**
 * The room module: started once from the app's start, CIM opened and closed with the user's login.
 */
interface IRoomService {
    /**
     * 初始化房间模块
     */
    fun initialize(app: Application, isDebug: Boolean)

    /**
     * Opens CIM for uid when the user logs in. logout closes it.
     */
    fun login(uid: Long)

    fun logout()

    /**
     * 离开房间
     */
    fun leaveRoom(roomId: Long)
}
