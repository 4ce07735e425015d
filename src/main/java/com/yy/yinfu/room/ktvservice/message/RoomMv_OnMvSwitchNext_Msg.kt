package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 播放----MV切歌
 * @param songId 歌曲
 * @param uid 演唱者
 */
class RoomMv_OnMvSwitchNext_Msg(val songId: Long, val uid: Long) : SlyMessage
