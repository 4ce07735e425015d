package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 播放----MV开始
 * @param songId 歌曲
 * @param uid 演唱者
 */
class RoomMv_OnMvStart_Msg(val songId: Long, val uid: Long) : SlyMessage
