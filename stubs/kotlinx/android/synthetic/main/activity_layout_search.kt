/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * activity_layout_search: one property per view id, found on the activity that shows it.
 */
package kotlinx.android.synthetic.main.activity_layout_search

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.app.Activity.v_search_status_height get() = Views.find<android.view.View>(this, R.id.v_search_status_height)
val android.app.Activity.et_home_search get() = Views.find<android.widget.EditText>(this, R.id.et_home_search)
val android.app.Activity.iv_search_delete get() = Views.find<android.widget.TextView>(this, R.id.iv_search_delete)
val android.app.Activity.tv_home_search_cancel get() = Views.find<android.widget.TextView>(this, R.id.tv_home_search_cancel)
val android.app.Activity.rc_search_result get() = Views.find<android.support.v7.widget.RecyclerView>(this, R.id.rc_search_result)
val android.app.Activity.stateView get() = Views.find<com.yy.yinfu.uilib.stateview.StateView>(this, R.id.stateView)
