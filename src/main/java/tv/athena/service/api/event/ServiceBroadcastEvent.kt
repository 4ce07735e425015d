package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * A broadcast to a subscribed group.
 */
class ServiceBroadcastEvent(
    val uid: Long,
    val groupType: Long,
    val groupId: Long,
    val serverName: String,
    val funcName: String,
    val message: ByteArray
) : SlyMessage
