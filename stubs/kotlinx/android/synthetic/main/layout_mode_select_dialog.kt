/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_mode_select_dialog: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.layout_mode_select_dialog

import com.yy.yinfu.R

/**
 * Throws without a view or id, unlike the plugin, which gives null.
 */
val android.support.v4.app.Fragment.tv_select_single_mode: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_single_mode)
val android.support.v4.app.Fragment.tv_select_single_mode_tips: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_single_mode_tips)
val android.support.v4.app.Fragment.tv_select_multi_mic: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_multi_mic)
val android.support.v4.app.Fragment.tv_select_multi_mic_tips: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_multi_mic_tips)
val android.support.v4.app.Fragment.tv_model_select_cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_model_select_cancel)
