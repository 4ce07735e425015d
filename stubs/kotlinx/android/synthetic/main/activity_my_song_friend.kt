/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * activity_my_song_friend: one property per view id, found on the activity that shows it.
 */
package kotlinx.android.synthetic.main.activity_my_song_friend

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.app.Activity.title_bar_common get() = Views.find<com.yy.yinfu.uilib.titlebar.CommonTitleBar>(this, R.id.title_bar_common)
val android.app.Activity.refreshLayout get() = Views.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val android.app.Activity.rcList get() = Views.find<android.support.v7.widget.RecyclerView>(this, R.id.rcList)
val android.app.Activity.stateView get() = Views.find<com.yy.yinfu.uilib.stateview.StateView>(this, R.id.stateView)
