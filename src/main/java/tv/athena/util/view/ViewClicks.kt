package tv.athena.util.view

import android.view.View

/**
 * Runs action with the view when it is clicked.
 */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * A different JVM name is needed: the extension also compiles to a static onClick(View,
 * Function1).
 */
@JvmName("onClickOf")
fun onClick(view: View, action: (View) -> Unit) {
    view.onClick(action)
}
