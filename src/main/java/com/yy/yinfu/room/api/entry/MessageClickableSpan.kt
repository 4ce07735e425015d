package com.yy.yinfu.room.api.entry

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A tappable name in a chat line; its colour comes from the line's own colour span, so it is drawn
 * without the link colour and underline.
 */
abstract class MessageClickableSpan : ClickableSpan() {
    /**
     * super is not called, so neither the link colour nor the underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
