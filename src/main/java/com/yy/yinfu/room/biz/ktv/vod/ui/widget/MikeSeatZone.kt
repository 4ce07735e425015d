package com.yy.yinfu.room.biz.ktv.vod.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.yinfu.room.R

/**
 * 麦位区: the owner's seat, the normal seats (seatVisibleCount of the four show) and the pre-mic
 * queue's button with its count (layout_mike_seat_zone).
 */
class MikeSeatZone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Clicks on the normal seats (by index) and on the owner's seat.
     */
    interface OnSeatClickListener {
        fun onNormalClick(position: Int, seat: View)

        fun onHostClick(seat: View)
    }

    /**
     * The index in this array is the position given to onNormalClick and findSeatByIndex.
     */
    private val seatIds = intArrayOf(R.id.mike_seat_0, R.id.mike_seat_1, R.id.mike_seat_2, R.id.mike_seat_3)
    private var mListener: OnSeatClickListener? = null

    val hostSeat: HostSeat?
        get() = findViewById(R.id.mike_seat_host)

    var seatVisibleCount = 4
        set(value) {
            field = value
            // Seats from index value on are GONE. A value of 4 or more shows all four; 0 or less
            // hides all.
            seatIds.forEachIndexed { i, id -> findViewById<View>(id).visibility = if (i < value) View.VISIBLE else View.GONE }
        }

    var paimaiVisible = false
        set(value) {
            field = value
            findViewById<View>(R.id.mike_paimai).visibility = if (value) View.VISIBLE else View.GONE
        }

    var paimaiNum = 0
        set(value) {
            field = value
            // 0 or less shows the bare label; e.g. 3 gives 排麦(3).
            findViewById<TextView>(R.id.mike_paimai).text = if (value > 0) "排麦($value)" else "排麦"
        }

    var paimaiClickRunnable: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_mike_seat_zone, this, true)
        // The click handlers read mListener at click time, so setting the listener later still
        // takes effect.
        hostSeat?.setOnClickListener { mListener?.onHostClick(it) }
        seatIds.forEachIndexed { i, id -> findViewById<View>(id).setOnClickListener { mListener?.onNormalClick(i, it) } }
        findViewById<View>(R.id.mike_paimai).setOnClickListener { paimaiClickRunnable?.invoke() }
        // Runs the setter so the button starts hidden whatever the layout says.
        paimaiVisible = false
    }

    fun setOnSeatClickListener(listener: OnSeatClickListener?) {
        mListener = listener
    }

    /**
     * An out-of-range index gives null, which stateTo and clearAllSeats then skip.
     */
    fun findSeatByIndex(index: Int): NormalSeat? = if (index in seatIds.indices) findViewById(seatIds[index]) else null

    fun stateTo(index: Int, state: NormalSeat.SeatState) {
        findSeatByIndex(index)?.stateTo(state)
    }

    fun clearAllSeats() {
        seatIds.indices.forEach { findSeatByIndex(it)?.leaveNow() }
    }
}
