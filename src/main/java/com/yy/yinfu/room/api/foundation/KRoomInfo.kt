/*
 * Holds mutable room details keyed by roomId, with defaults for every field, and renders most of
 * them as text.
 */
package com.yy.yinfu.room.api.foundation

class KRoomInfo(
        var roomId: Long = 0
) {
    var explicitId: Long = 0
    var owuid: Long = 0
    /**
     * createTime is kept as a String, while openTime below is a Long.
     */
    var createTime: String = ""
    var status: String = "open"
    var title: String = ""
    var description: String = ""
    var bulletin: String = ""
    var micMode: Int = 1
    var requirement: Int = 1 //进房间密码验证
    var cover: String = ""
    var password: String = ""
    /*房间标签*/
    var roomTag: List<Int>? = null
    /*开启时间*/
    var openTime: Long = 0L
    /*房间学堂老师title名称*/
    var teacherTitle: String? = null
    /*在线人数*/
    var onlineCount = 0

    /**
     * Leaves out password, roomTag and openTime, and prints onlineCount after the closing brace.
     */
    override fun toString(): String {
        return "KRoomInfo{" +
                "roomId = " + roomId +
                ", explicitId = " + explicitId +
                ", owuid = " + owuid +
                ", createTime = " + createTime +
                ", status = " + status +
                ", title = " + title +
                ", description = " + description +
                ", bulletin = " + bulletin +
                ", micMode = " + micMode +
                ", requirement = " + requirement +
                ", cover = " + cover +
                ", teacherTitle = " + teacherTitle +
                "}, onlineCount = " + onlineCount
    }

    /**
     * The empty companion object lets companion extensions be declared on KRoomInfo.
     */
    companion object {}
}
