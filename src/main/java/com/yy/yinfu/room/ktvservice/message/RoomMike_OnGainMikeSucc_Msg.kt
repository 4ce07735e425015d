package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 麦位----获取自己坐麦位置通知
 * @param pos 自己所坐麦位
 */
class RoomMike_OnGainMikeSucc_Msg(val pos: Int) : SlyMessage
