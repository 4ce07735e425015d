package com.yy.yinfu.svc.api

/**
 * A byte[] answer.
 */
class ByteSvcRsp(code: Int, msg: String, var data: ByteArray) : SvcRsp(code, msg)
