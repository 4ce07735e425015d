package com.yy.yinfu.room.biz.media.service

/**
 * 房间的媒体房间：进房时加入，退房时离开
 */
interface IMediaService {

    /**
     * Joins the room's media session as uid when the user enters the room.
     */
    fun joinRoom(roomId: Long, uid: Long)

    fun leaveRoom()

    fun changeRole(role: Int)
}
