package com.yy.yinfu.room.ktvservice.message

import proto.nano.SongCli
import tv.athena.core.sly.SlyMessage

/**
 * MessageId 点歌----点歌列表信息
 *@param type 列表类型
 *@param list 点歌列表
 */
class RoomVodSelectedSongListMsg(val type:Int, val list: List<SongCli.SongListItem>):SlyMessage
