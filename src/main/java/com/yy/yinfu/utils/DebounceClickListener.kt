package com.yy.yinfu.utils

import android.view.View

/**
 * A click listener that drops the clicks coming within 500 ms of the last one it took.
 */
abstract class DebounceClickListener : View.OnClickListener {
    /**
     * Each listener instance keeps one window, shared by every view that uses it.
     */
    private var lastClick = 0L

    abstract fun onSingleClick()

    override fun onClick(v: View?) {
        val now = android.os.SystemClock.elapsedRealtime()
        // lastClick 0 lets the first click through even within 500 ms of boot, when
        // elapsedRealtime is still under 500.
        if (now - lastClick >= 500 || lastClick == 0L) {
            lastClick = now
            onSingleClick()
        }
    }
}
