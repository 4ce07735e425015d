/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * activity_song_search: one property per view id, found on the activity that shows it.
 */
package kotlinx.android.synthetic.main.activity_song_search

import com.yy.yinfu.R
import kotlinx.android.synthetic.Views

val android.app.Activity.v_search_status_height get() = Views.find<android.view.View>(this, R.id.v_search_status_height)
