package com.yy.yinfu.room.api.foundation

/**
 * A room's online state: owner, online and on-mic counts, flowers, the song sung, status, open time.
 */
class KRoomStatus {
    var roomId: Long = 0
    var explicitId: Long = 0
    var ownerUid: Long = 0
    /**
     * Seeds the template's flower count until a flower total event arrives.
     */
    var flowerCount: Int = 0
    var onlineCount: Int = 0
    var onmaiNum: Int = 0
    var currentSinger: String = ""
    /**
     * The room counts as running only while this is exactly "open".
     */
    var status: String = ""
    var teacherTitle: String? = null
    /*开启时间*/
    var openTime: Long = 0L
}
