package tv.athena.config.manager.event

import tv.athena.core.sly.SlyMessage

/**
 * Asks the config providers to fetch their configs again.
 */
class RefreshConfigEvent : SlyMessage
