package com.yy.yinfu.utils

import android.view.View
import com.yy.yinfu.utils.click.ClickFilter
import com.yy.yinfu.utils.click.DefaultClickListener

/**
 * Click helpers: a repeat click on the same view within a second is a fast click (ClickFilter).
 */
object ClickUtils {

    /**
     * Whether this view was clicked within the last second, as ClickFilter keeps it.
     */
    @JvmStatic
    fun isFastClick(view: View): Boolean = ClickFilter.isFastClick(view)

    /** A click listener that takes a click within interval of the last one it took as none (SafeClickListener). */
    abstract class DebounceClickListener(interval: Long = 1000L) : DefaultClickListener(interval) {
        abstract fun onDebounceClick()

        // Clicks that DefaultClickListener lets through reach onDebounceClick.
        override fun onSafeClick() = onDebounceClick()
    }
}
