package com.yy.yinfu.svc.api

/**
 * A request whose body is sent as the given bytes.
 */
class ByteSvcReq(srvName: String, funName: String, var data: ByteArray) : SvcReq(srvName, funName)
