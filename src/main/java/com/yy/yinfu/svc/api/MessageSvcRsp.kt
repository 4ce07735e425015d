/*
 * Holds a response's code and error text together with its payload already decoded as T.
 */
package com.yy.yinfu.svc.api

import com.google.protobuf.nano.MessageNano

class MessageSvcRsp<T: MessageNano>(
    code: Int,
    errMsg: String,
     var message: T
) : SvcRsp(code, errMsg) {
}
