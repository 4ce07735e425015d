/*
 * Declares room lookups by roomId; two report through a callback with an Int error code, while
 * status returns directly and may be null.
 */
package com.yy.yinfu.room.api.foundation

interface IRoomBizApiService {

    /**
     * 根据roomId查询KRoomInfo
     */
    fun queryRoomInfo(roomId: Long, block: (error: Int, RoomInfo: KRoomInfo) -> Unit)

    /**
     * 查询房间所有信息
     */
    fun queryRoomAllInfo(roomId: Long, block: (error: Int, RoomAllInfo: KRoom) -> Unit)

    /**
     * 获取房间[KRoomStatus]信息。
     */
    fun getRoomStatus(roomId: Long): KRoomStatus?
}
