package com.yy.yinfu.usercenter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * The answer to a follow of uid: result 0 on success, status the follow status after it.
 */
data class FollowEvent(val result: Int, val uid: Long, val status: Int) : SlyMessage
