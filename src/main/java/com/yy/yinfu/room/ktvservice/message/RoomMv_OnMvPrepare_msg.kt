package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 播放----MV准备
 * @param songId 歌曲
 * @param uid 演唱者
 */
class RoomMv_OnMvPrepare_msg(val songId: Long, val uid: Long) : SlyMessage
