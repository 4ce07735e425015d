package com.yy.yinfu.uilib.widget

/**
 * A page of a SlidableLayout, told as it starts coming in, once it is fully in, and when it has
 * gone out.
 */
interface SlidableUI {
    /**
     * Called after the adapter has bound the view, before it is shown.
     */
    fun startVisible(direction: SlideDirection)

    fun completeVisible(direction: SlideDirection)

    fun invisible(direction: SlideDirection)
}
