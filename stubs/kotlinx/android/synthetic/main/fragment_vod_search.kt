/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_vod_search: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_vod_search

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.support.v4.app.Fragment.tv_home_search_cancel get() = Views.find<android.widget.TextView>(this, R.id.tv_home_search_cancel)
val android.support.v4.app.Fragment.et_home_search get() = Views.find<android.widget.EditText>(this, R.id.et_home_search)
val android.support.v4.app.Fragment.iv_search_delete get() = Views.find<android.widget.TextView>(this, R.id.iv_search_delete)
val android.support.v4.app.Fragment.stateView get() = Views.find<com.yy.yinfu.uilib.stateview.StateView>(this, R.id.stateView)
val android.support.v4.app.Fragment.refreshLayout get() = Views.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val android.support.v4.app.Fragment.result_list get() = Views.find<android.support.v7.widget.RecyclerView>(this, R.id.result_list)
