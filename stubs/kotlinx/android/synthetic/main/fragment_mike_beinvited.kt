/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_mike_beinvited: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_mike_beinvited

import com.yy.yinfu.R

/**
 * Throws without a view or id, unlike the plugin's null.
 */
val android.support.v4.app.Fragment.message: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.message)
val android.support.v4.app.Fragment.cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.cancel)
val android.support.v4.app.Fragment.sure: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.sure)
