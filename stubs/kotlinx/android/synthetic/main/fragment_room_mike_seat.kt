/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_room_mike_seat: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_room_mike_seat

import com.yy.yinfu.R

/**
 * Throws where the plugin gives null.
 */
val android.support.v4.app.Fragment.seatzone: com.yy.yinfu.room.biz.ktv.vod.ui.widget.MikeSeatZone get() = view!!.findViewById<com.yy.yinfu.room.biz.ktv.vod.ui.widget.MikeSeatZone>(R.id.seatzone)
