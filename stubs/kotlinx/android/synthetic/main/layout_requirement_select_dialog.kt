/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_requirement_select_dialog: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.layout_requirement_select_dialog

import com.yy.yinfu.R

/**
 * Throws on null view; plugin returns null.
 */
val android.support.v4.app.Fragment.tv_select_public: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_public)
val android.support.v4.app.Fragment.tv_select_private: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_private)
val android.support.v4.app.Fragment.tv_select_cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_cancel)
