package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 麦位----被邀请上麦
 * @param uid 被邀请的用户
 * @param rid 房间
 * @param pos 麦位
 */
class InviteMikeEvent(val uid: Long, val rid: Long, val pos: Int) : SlyMessage
