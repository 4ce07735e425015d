/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_room_minimize_panel: one property per view id, found on the view that holds it.
 */
package kotlinx.android.synthetic.main.layout_room_minimize_panel.view

import com.yy.yinfu.R

val android.view.View.breathe_view: com.yy.yinfu.uilib.widget.BreatheView get() = findViewById<com.yy.yinfu.uilib.widget.BreatheView>(R.id.breathe_view)
val android.view.View.img_room_cover: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_room_cover)
val android.view.View.view_close: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.view_close)
