package com.yy.yinfu.room.bottombuttonbar

/**
 * A bottom-bar button that may show a tip above itself.
 */
interface BottomButtonBarBehavior {
    /**
     * These defaults describe a button with no tip: it is never shown, and closing or showing does
     * nothing.
     */
    fun buttonTipIsShow(): Boolean = false

    fun closeTip() {}

    fun showTip(info: String) {}
}
