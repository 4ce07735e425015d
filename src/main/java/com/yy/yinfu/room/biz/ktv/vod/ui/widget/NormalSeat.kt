/*
 * Keeps one seat's state on top of MikeSeat and redraws its icons to match. sitdown, leaveNow,
 * lock and forceLock move between EMPTY, OK and LOCKED, and stateTo sets the seated overlay
 * states. Each change stores the value in mCurSeatState, then redraws through updateSeatState,
 * either directly or through the parent's updateSeat.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.room.R

/**
 * 普通坐席[MikeSeat]
 */
class NormalSeat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MikeSeat(context, attrs, defStyleAttr) {

    /**
     * OK, EMPTY and LOCKED set occupancy and clear the overlay; SINGING, SPEAKING, CLOSED and
     * BANNED are overlays reached only through stateTo.
     */
    enum class SeatState {
        OK,
        SINGING,
        SPEAKING,
        CLOSED,
        BANNED,
        EMPTY,
        LOCKED,
    }

    /**
     * Starts as EMPTY, so a new seat accepts both sitdown and lock(true).
     */
    private var mCurSeatState: SeatState = SeatState.EMPTY

    fun getSeatState(): SeatState {
        return mCurSeatState
    }

    /**
     * Only an EMPTY seat can be taken; a LOCKED or occupied seat returns false without calling the
     * parent. The state is OK before the parent runs, and the parent's result is returned.
     */
    override fun sitdown(tag: String, avatar: String): Boolean {
        if (mCurSeatState == SeatState.EMPTY) {
            mCurSeatState = SeatState.OK
            return super.sitdown(tag, avatar)
        }

        return false
    }

    /**
     * Resets to EMPTY from any state, including LOCKED, before the parent runs.
     */
    override fun leaveNow() {
        mCurSeatState = SeatState.EMPTY
        super.leaveNow()
    }

    /**
     * Accepts only the four overlay states, only while mIsInSeat is true and mIsFrozen is false.
     * Repeats are ignored: in SINGING, stateTo(SINGING) redraws nothing. OK, EMPTY and LOCKED are
     * silently dropped.
     */
    fun stateTo(state: SeatState) {
        if (mIsInSeat &&
            !mIsFrozen &&
            (state == SeatState.SINGING ||
                    state == SeatState.SPEAKING ||
                    state == SeatState.CLOSED ||
                    state == SeatState.BANNED)
            && state != mCurSeatState
        ) {
            mCurSeatState = state
            updateSeatState(mCurSeatState)
        }
    }

    /**
     * Works only while the seat is unoccupied and not frozen, then returns true even if nothing
     * changed; otherwise false. Unlike stateTo, it redraws through the parent's updateSeat.
     */
    fun lock(lock: Boolean): Boolean {
        return if (!mIsInSeat && !mIsFrozen) {
            val lockOption = if (lock) {
                SeatState.LOCKED
            } else {
                SeatState.EMPTY
            }

            if (lockOption != mCurSeatState) {
                mCurSeatState = lockOption
                updateSeat()
            }

            true
        } else {
            false
        }
    }

    /**
     * The state is EMPTY before locking, and lock's result is discarded, so a frozen seat ends
     * EMPTY rather than LOCKED.
     */
    fun forceLock(lock: Boolean) {
        leaveNow()
        lock(lock)
    }

    override fun onUpdateSeat() {
        updateSeatState(mCurSeatState)
    }

    private fun updateSeatState(state: SeatState) {
        // Overlay branches change one icon and leave the avatar and seat_state image alone; the
        // other three reset both and clear every overlay.
        when (state) {
            SeatState.OK -> {
                showAvatar(true)
                refreshAvatar()
                hideEmptyStateIcon()
                hideAllStateIcon()
            }

            SeatState.SINGING -> {
                showSingingStateIcon()
            }

            SeatState.SPEAKING -> {
                showSpeakingStateIcon()
            }

            SeatState.CLOSED -> {
                showClosedStateIcon()
            }

            SeatState.BANNED -> {
                showBannedStateIcon()
            }

            SeatState.EMPTY -> {
                showAvatar(false)
                clearAvatar()
                showEmptyStateIcon()
                hideAllStateIcon()

            }

            SeatState.LOCKED -> {
                showAvatar(false)
                clearAvatar()
                showLockedStateIcon()
                hideAllStateIcon()
            }
        }
    }

    /**
     * Also stops the singing animation, so any occupancy change out of SINGING halts it.
     */
    private fun hideAllStateIcon() {
        stopSingingAnim()
        findViewById<TextView>(R.id.mike_state_master)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_singing)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_closed)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.mike_state_speaking)?.visibility = View.INVISIBLE
    }

    private fun showSingingStateIcon() {
        startSingingAnim()
        findViewById<TextView>(R.id.mike_state_master)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_singing)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.mike_state_closed)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.mike_state_speaking)?.visibility = View.INVISIBLE
    }

    private fun showSpeakingStateIcon() {
        stopSingingAnim()
        findViewById<TextView>(R.id.mike_state_master)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_singing)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_closed)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.mike_state_speaking)?.visibility = View.VISIBLE
    }

    private fun showClosedStateIcon() {
        stopSingingAnim()
        findViewById<TextView>(R.id.mike_state_master)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_singing)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_closed)?.visibility = View.VISIBLE
        // CLOSED and BANNED share this view and differ only in the label.
        findViewById<TextView>(R.id.mike_state_closed)?.text = "闭麦"
        findViewById<ImageView>(R.id.mike_state_speaking)?.visibility = View.INVISIBLE
    }

    private fun showBannedStateIcon() {
        stopSingingAnim()
        findViewById<TextView>(R.id.mike_state_master)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_singing)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.mike_state_closed)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.mike_state_closed)?.text = "禁麦"
        findViewById<ImageView>(R.id.mike_state_speaking)?.visibility = View.INVISIBLE
    }

    /**
     * EMPTY and LOCKED share the seat_state image and differ only in the drawable.
     */
    private fun showEmptyStateIcon() {
        findViewById<ImageView>(R.id.seat_state)?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_mike_seat_empty)
        }
    }

    private fun showLockedStateIcon() {
        findViewById<ImageView>(R.id.seat_state)?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_mike_seat_lock)
        }
    }

    /**
     * GONE frees the view's layout space while seated, and hides the lock image as well as the
     * empty one.
     */
    private fun hideEmptyStateIcon() {
        findViewById<ImageView>(R.id.seat_state)?.apply {
            visibility = View.GONE
        }
    }
}
