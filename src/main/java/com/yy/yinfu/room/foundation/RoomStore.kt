/*
 * Holds in memory the room the client is in: a KRoomInfo created when a room is joined or started,
 * and a KRoomStatus filled lazily from online updates. The update overloads merge server payloads
 * field by field into these objects. Room info is only touched while one exists, so joinRoom or
 * startup must run before any RoomBase or ChatRoomInfo data is kept. leaveRoom clears both
 * objects. The getters return the live objects, so callers see later in-place updates.
 */
package com.yy.yinfu.room.foundation

import com.yy.cim.chatroom.ChatRoomInfo
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.foundation.KRoomStatus
import com.yy.yinfu.room.nano.Room
import com.yy.yinfu.utils.EncodeUtils
import tv.athena.klog.api.KLog

/**
 * 房间数据存储
 *
 */
class RoomStore {

    companion object {
        private const val TAG = "RoomStore"
    }

    private var currentRoomInfo: KRoomInfo? = null

    private var currentRoomStatus: KRoomStatus? = null

    /**
     * Replaces any previous room info with a fresh one that holds only the id. The status object
     * from an earlier room is kept until leaveRoom, or until the next online update overwrites its
     * fields.
     */
    fun joinRoom(roomId: Long) {
        currentRoomInfo = KRoomInfo(roomId)
    }

    fun startup(roomId: Long) {
        currentRoomInfo = KRoomInfo(roomId)
    }

    fun leaveRoom() {
        currentRoomInfo = null
        currentRoomStatus = null
    }

    /**
     * Here the title is taken from the name as is, with no base64 step, unlike the RoomBase path.
     */
    fun update(info: ChatRoomInfo) {
        currentRoomInfo?.apply {
            bulletin = info.bulletin
            title = info.name
            description = info.description

            KLog.info(TAG, "update ChatRoomInfo $info")
        }
    }

    fun update(info: Room.RoomBase) {
        currentRoomInfo?.apply {
            // apply is inline, so this return leaves update itself. A RoomBase for another room,
            // for example 102 while in 101, changes nothing.
            if (roomId != info.roomId) return
            val roomName = info.roomName
            description = info.description
            cover = info.cover
            micMode = info.mode
            owuid = info.owuid
            requirement = info.authority
            explicitId = info.explicitId
            teacherTitle = info.extraInfo?.get("TeacherTitle")
            // open time may not parse as a number
            try {
                openTime = info.openTime.toLong()
            } catch (e: NumberFormatException) {
                KLog.error(TAG, "update openTime err = ${e.message}")
            }

            // A non-empty tag string such as "3,7" becomes the list [3, 7]. An empty one leaves
            // the previous tags in place.
            info.tagId.apply {
                if (this.isNotEmpty()) {
                    val tags = this.split(",")
                    val tagsList = mutableListOf<Int>()
                    tags.forEach { id ->
                        tagsList.add(id.toInt())
                    }
                    roomTag = tagsList
                }
            }
            // prefer the decoded name, fall back to the raw one
            if (roomName.isNotEmpty()) {
                val bytes = EncodeUtils.base64Decode(roomName)
                title = if (bytes.isEmpty()) roomName else bytes.toString(Charsets.UTF_8)
            }
            info.bulletin.apply {
                if (this.isNotEmpty()) {
                    val bytes = EncodeUtils.base64Decode(this)
                    bulletin = if (bytes.isEmpty()) this else bytes.toString(Charsets.UTF_8)
                } else {
                    bulletin = ""
                }
            }

            KLog.info(TAG, "update RoomBase $info")
        }
    }

    fun update(status: Room.RoomOnlineBase) {
        (currentRoomStatus ?: KRoomStatus()).apply {
            ownerUid = status.owuid
            flowerCount = status.flowerNum
            onlineCount = status.onlineNum
            currentSinger = status.singSong
            this.status = status.status
            teacherTitle = status.teacherTitle
            onmaiNum = status.onMaiNum
            roomId = status.roomId
            explicitId = status.explicitId
            // As in the RoomBase path, a non-numeric open time keeps the old value.
            try {
                openTime = status.openTime.toLong()
            } catch (e: NumberFormatException) {
                KLog.error(TAG, "update openTime err = ${e.message}")
            }
            currentRoomStatus = this

            KLog.info(TAG, "update RoomOnlineBase $status")
        }
    }

    /**
     * 更新房间基础信息和在线状态
     */
    fun update(info: Room.RoomBase, status: Room.RoomOnlineBase) {
        update(info)
        update(status)
    }

    /**
     * 在线人数变化
     */
    fun updateOnlineCount(count: Int) {
        currentRoomInfo?.apply {
            onlineCount = count
        }
    }

    /**
     * 0 stands for no current room.
     */
    fun getCurrentRoomId(): Long = currentRoomInfo?.roomId ?: 0L

    fun getCurrentRoom(): KRoomInfo? = currentRoomInfo

    fun getCurrentRoomStatus(): KRoomStatus? = currentRoomStatus
}
