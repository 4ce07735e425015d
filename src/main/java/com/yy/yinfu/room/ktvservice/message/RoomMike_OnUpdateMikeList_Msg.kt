package com.yy.yinfu.room.ktvservice.message

import proto.nano.MikeCli
import tv.athena.core.sly.SlyMessage

/**
 * MessageId 麦位----麦位更新信息
 * @param seatMap 玩家所坐麦位信息
 * @param preMikes 等待上麦玩家列表
 */
class RoomMike_OnUpdateMikeList_Msg(val seatMap : Map<Int, MikeCli.MikeItem?>, val preMikes: List<MikeCli.MikeItem>): SlyMessage
