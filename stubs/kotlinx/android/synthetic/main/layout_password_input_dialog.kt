/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_password_input_dialog: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.layout_password_input_dialog

import com.yy.yinfu.R

/**
 * Throws on null view; plugin returns null.
 */
val android.support.v4.app.Fragment.edit_input_password: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.edit_input_password)
val android.support.v4.app.Fragment.tv_input_ok: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_input_ok)
val android.support.v4.app.Fragment.tv_input_cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_input_cancel)
