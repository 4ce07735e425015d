package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Sly message posted when the server has ended the login (the service channel's force-out), with
 * the server's reason code.
 */
class KickOutEvent(val code: Int) : SlyMessage
