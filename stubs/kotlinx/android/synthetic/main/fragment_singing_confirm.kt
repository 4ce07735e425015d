/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_singing_confirm: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_singing_confirm

import com.yy.yinfu.R

/**
 * Throws where the plugin gives null.
 */
val android.support.v4.app.Fragment.tv_cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_cancel)
val android.support.v4.app.Fragment.tv_ok: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_ok)
