package com.yy.yinfu.svc.api

/**
 * A message the server sent to this user, by the function it carries.
 */
class SvcUnicast(val functionName: String, val data: ByteArray)
