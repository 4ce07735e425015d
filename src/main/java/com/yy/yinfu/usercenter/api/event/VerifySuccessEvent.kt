package com.yy.yinfu.usercenter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * A verification passed; type 1 is real-name certification (CertifyActivity).
 */
class VerifySuccessEvent(val type: Int) : SlyMessage
