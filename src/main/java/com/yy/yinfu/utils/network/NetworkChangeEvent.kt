package com.yy.yinfu.utils.network

import tv.athena.core.sly.SlyMessage

/**
 * Sly message posted when the connection changes; state is NetworkState.CONNECTED, CONNECTING or
 * DISCONNECTED.
 */
class NetworkChangeEvent(val state: Int) : SlyMessage
