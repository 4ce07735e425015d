/*
 * Pairs a room's info with its status; both are mutable, non-null.
 */
package com.yy.yinfu.room.api.foundation

class KRoom(
        var kRoomInfo: KRoomInfo,
        var kRoomStatus: KRoomStatus
)
