package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Sly message posted when the user has logged out.
 */
class LogoutEvent : SlyMessage
