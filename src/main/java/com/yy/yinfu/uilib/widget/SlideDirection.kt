package com.yy.yinfu.uilib.widget

/**
 * Which page a SlidableLayout turns to: the one before, the one after, or the one it shows.
 */
enum class SlideDirection {
    /**
     * Origin is used only for the first bind; slide() refuses it.
     */
    Prev, Next, Origin
}
