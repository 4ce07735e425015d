/*
 * Wraps a single integer key in a SlyMessage.
 */
package com.yy.yinfu.common.api.share

import tv.athena.core.sly.SlyMessage

class ShareEvent(val key: Int) : SlyMessage {

    companion object
}
