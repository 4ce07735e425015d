/*
 * Describes a protobuf request: the message to send plus the class the response is decoded into as
 * T.
 */
package com.yy.yinfu.svc.api

import com.google.protobuf.nano.MessageNano

open class MessageSvcReq<T: MessageNano>(srvName: String, funName: String, var message: MessageNano, var decoder : Class<T>) : SvcReq(srvName, funName) {
}
