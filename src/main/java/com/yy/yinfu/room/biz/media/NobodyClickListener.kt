package com.yy.yinfu.room.biz.media

import com.yy.yinfu.utils.DebounceClickListener
import tv.athena.core.sly.Sly

/**
 * A click in the nobody state sends a MediaFromMessage. SingleClickListener filters out repeated
 * clicks.
 */
class NobodyClickListener: DebounceClickListener() {
    override fun onSingleClick() {
        Sly.postMessage(MediaFromMessage())
    }
}
