/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * fragment_room_info: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_room_info

import com.yy.yinfu.R

/**
 * Throws before the fragment has a view or when an id is missing; the plugin gives null.
 */
val android.support.v4.app.Fragment.img_close_room: android.view.View get() = view!!.findViewById<android.view.View>(R.id.img_close_room)
val android.support.v4.app.Fragment.tv_room_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_room_title)
val android.support.v4.app.Fragment.tv_room_id: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_room_id)
val android.support.v4.app.Fragment.tv_room_online_num: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_room_online_num)
val android.support.v4.app.Fragment.tv_room_flower_count: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_room_flower_count)
val android.support.v4.app.Fragment.tv_room_subscribe: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_room_subscribe)
val android.support.v4.app.Fragment.tv_room_time: com.yy.yinfu.room.biz.creator.widget.TimerCountView get() = view!!.findViewById<com.yy.yinfu.room.biz.creator.widget.TimerCountView>(R.id.tv_room_time)
