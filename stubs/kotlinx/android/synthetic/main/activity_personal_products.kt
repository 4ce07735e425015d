/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * activity_personal_products: one property per view id, found on the activity that shows it.
 */
package kotlinx.android.synthetic.main.activity_personal_products

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.app.Activity.fragment_works get() = Views.find<android.widget.FrameLayout>(this, R.id.fragment_works)
val android.app.Activity.title_bar get() = Views.find<com.yy.yinfu.uilib.titlebar.CommonTitleBar>(this, R.id.title_bar)
