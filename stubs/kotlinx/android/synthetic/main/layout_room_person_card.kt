/*
 * Stand-in for what the Kotlin Android Extensions plugin (gone from Kotlin 2) made for layout
 * layout_room_person_card: one property per view id, found in the fragment's view.
 */
package kotlinx.android.synthetic.main.layout_room_person_card

import com.yy.yinfu.R

/**
 * Throws on null view and never caches; the plugin caches lookups and returns null.
 */
val android.support.v4.app.Fragment.room_person_btn_container: android.view.View get() = view!!.findViewById<android.view.View>(R.id.room_person_btn_container)
val android.support.v4.app.Fragment.room_person_close: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_close)
val android.support.v4.app.Fragment.room_person_focus_btn: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_focus_btn)
val android.support.v4.app.Fragment.room_person_follower: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_follower)
val android.support.v4.app.Fragment.room_person_head: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.room_person_head)
val android.support.v4.app.Fragment.room_person_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_name)
val android.support.v4.app.Fragment.room_person_number: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_number)
val android.support.v4.app.Fragment.room_person_report: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_report)
val android.support.v4.app.Fragment.room_person_sendFlower_btn: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.room_person_sendFlower_btn)
