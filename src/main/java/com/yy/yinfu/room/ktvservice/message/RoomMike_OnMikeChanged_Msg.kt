package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 麦位----麦位变化
 * @param uid 麦位变化的用户
 * @param optUid 操作者
 * @param type 变化类型 (MikeListNotify.opt)
 */
class RoomMike_OnMikeChanged_Msg(val uid: Long, val optUid: Long, val type: Int) : SlyMessage
