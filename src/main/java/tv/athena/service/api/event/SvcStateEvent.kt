package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage
import tv.athena.service.api.ConnectStatus

/**
 * 网关链接状态
 */
class SvcStateEvent(val status: ConnectStatus) : SlyMessage
