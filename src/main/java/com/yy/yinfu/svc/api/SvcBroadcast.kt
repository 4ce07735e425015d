package com.yy.yinfu.svc.api

/**
 * A broadcast of a room or of the whole server, by the function it carries.
 */
class SvcBroadcast(val functionName: String, val data: ByteArray)
