/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_personal_products: one property per view id, found on the fragment that shows it.
 */
package kotlinx.android.synthetic.main.fragment_personal_products

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.support.v4.app.Fragment.slidable_products_list get() = Views.find<com.yy.yinfu.uilib.widget.SlidableLayout>(this, R.id.slidable_products_list)
