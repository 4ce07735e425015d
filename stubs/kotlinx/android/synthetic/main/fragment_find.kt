/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_find: one property per view id, found on the fragment that shows it.
 */
package kotlinx.android.synthetic.main.fragment_find

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.support.v4.app.Fragment.title_bar_common_find get() = Views.find<com.yy.yinfu.uilib.titlebar.CommonTitleBar>(this, R.id.title_bar_common_find)
val android.support.v4.app.Fragment.refreshLayout get() = Views.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val android.support.v4.app.Fragment.rcList get() = Views.find<android.support.v7.widget.RecyclerView>(this, R.id.rcList)
val android.support.v4.app.Fragment.find_stateView get() = Views.find<com.yy.yinfu.uilib.stateview.StateView>(this, R.id.find_stateView)
