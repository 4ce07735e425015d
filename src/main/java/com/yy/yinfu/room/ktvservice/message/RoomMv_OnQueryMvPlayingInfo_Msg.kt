package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 播放----拉取到的播放信息
 * @param status 播放状态
 * @param singerUid 演唱者
 * @param mid 歌曲
 * @param systemTime 开始播放的时间
 */
class RoomMv_OnQueryMvPlayingInfo_Msg(val status: Long, val singerUid: Long, val mid: Long, val systemTime: Long) : SlyMessage
