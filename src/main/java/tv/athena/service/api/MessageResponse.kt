package tv.athena.service.api

import com.google.protobuf.nano.MessageNano

/**
 * A protobuf answer: the request's context, the server's result and the parsed message.
 */
class MessageResponse<T : MessageNano>(
    val context: String,
    val resCode: Int,
    val resMsg: String,
    val serverName: String,
    val funcName: String,
    val message: T,
    val serverHeaders: Map<String, String>
)
