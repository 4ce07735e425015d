package com.yy.yinfu.room.ktvservice.message

import tv.athena.core.sly.SlyMessage

/**
 * MessageId 麦位----自己下麦成功
 */
class RoomMike_OnQuiteMikeSucc_Msg : SlyMessage
