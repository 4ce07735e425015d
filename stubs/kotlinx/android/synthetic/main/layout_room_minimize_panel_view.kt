/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_room_minimize_panel: one property per view id, found on the view that holds it.
 */
package kotlinx.android.synthetic.main.layout_room_minimize_panel.view

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.view.View.breathe_view get() = Views.find<com.yy.yinfu.uilib.widget.BreatheView>(this, R.id.breathe_view)
val android.view.View.img_room_cover get() = Views.find<android.widget.ImageView>(this, R.id.img_room_cover)
val android.view.View.view_close get() = Views.find<android.widget.TextView>(this, R.id.view_close)
