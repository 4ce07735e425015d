package com.yy.yinfu.svc.api

/**
 * Result code (0 success) and its message.
 */
open class SvcRsp(val code: Int, val errMsg: String)
