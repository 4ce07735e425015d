package com.yy.yinfu.room.mike

import tv.athena.core.sly.SlyMessage

/**
 * The mic ticket that TicketFetcher got from the server for the current room.
 */
class MicTicketUpdateEvent(val token: String) : SlyMessage
