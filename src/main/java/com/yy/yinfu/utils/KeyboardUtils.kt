package com.yy.yinfu.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for an input view.
 */
object KeyboardUtils {

    fun showSoftInput(view: View) {
        // The input method only shows for the focused view, so focus is taken first.
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Nothing to prepare: isKeyboardShowing measures the window each time it is asked. */
    fun init() {
    }

    /** Hides the keyboard of the view that has the activity's focus, if any. */
    fun hideKeyboard(activity: Activity?) {
        // With no activity, or no focused view in it, nothing is hidden.
        activity?.currentFocus?.let { hideSoftInput(it) }
    }

    /** Whether the keyboard covers more than a quarter of the activity's window. */
    fun isKeyboardShowing(activity: Activity): Boolean {
        val root = activity.window.decorView
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        // For example, a height of 2000 with a frame bottom of 1200 gives 800 > 500, so the
        // keyboard is showing. A navigation bar of 100 gives 100, so it is not.
        return root.height - frame.bottom > root.height / 4
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
