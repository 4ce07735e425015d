/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_label_select_dialog: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.layout_label_select_dialog

import com.yy.yinfu.R

/**
 * Throws without a view, unlike the plugin's null.
 */
val android.support.v4.app.Fragment.label_view: com.yy.yinfu.room.biz.creator.widget.LabelView get() = view!!.findViewById<com.yy.yinfu.room.biz.creator.widget.LabelView>(R.id.label_view)
val android.support.v4.app.Fragment.tv_label_select: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_label_select)
val android.support.v4.app.Fragment.tv_select_cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_select_cancel)
