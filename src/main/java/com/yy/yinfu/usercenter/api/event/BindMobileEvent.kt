package com.yy.yinfu.usercenter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * The phone was bound on the binding page; code 0 is success.
 */
class BindMobileEvent(val code: Int) : SlyMessage
