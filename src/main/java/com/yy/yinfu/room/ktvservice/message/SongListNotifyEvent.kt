package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 点歌----点歌列表变化
 * @param uid 点歌的用户
 * @param targetUid 操作者
 * @param songId 歌曲
 * @param type 1 点歌, 2 删歌, 3 置顶
 */
class SongListNotifyEvent(val uid: Long, val targetUid: Long, val songId: Long, val type: Int) : SlyMessage
