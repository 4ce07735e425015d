package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * A message the server sent to this uid.
 */
class ServiceUnicastEvent(val uid: Long, val serverName: String, val funcName: String, val message: ByteArray) : SlyMessage
