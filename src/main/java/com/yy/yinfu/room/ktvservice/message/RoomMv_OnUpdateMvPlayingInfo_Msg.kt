/*
 * Wraps an IRoomMvService.MvPlayingInfo as a SlyMessage, and its toString prints the class name
 * with the wrapped info.
 */
package com.yy.yinfu.room.ktvservice.message

import com.yy.yinfu.room.ktvservice.IRoomMvService
import tv.athena.core.sly.SlyMessage

/**
 * MessageId 播放----onUpdateMvPlayingInfo
 * @param info 歌曲播放信息
 */
class RoomMv_OnUpdateMvPlayingInfo_Msg(val info: IRoomMvService.MvPlayingInfo):SlyMessage {
    override fun toString(): String {
        return "RoomMv_OnUpdateMvPlayingInfo_Msg(info=$info)"
    }
}
