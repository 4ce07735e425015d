package com.yy.yinfu.room.biz.ktv.vod.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.room.R

/**
 * 麦位: a seat showing who sits on it (its tag, the uid, and avatar) and, through its subclass,
 * the seat's state icons (layout_mike_seat).
 */
abstract class MikeSeat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected var mIsInSeat = false

    /** A frozen seat keeps what it shows. */
    protected var mIsFrozen = false

    /**
     * Empty means nobody sits here; leaveNow resets both.
     */
    private var mTag = ""
    private var mAvatar = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mike_seat, this, true)
    }

    fun isOnline(): Boolean = mIsInSeat

    fun getSeatTag(): String = mTag

    /**
     * Here it always returns true and redraws through onUpdateSeat.
     */
    open fun sitdown(tag: String, avatar: String): Boolean {
        mIsInSeat = true
        mTag = tag
        mAvatar = avatar
        updateSeat()
        return true
    }

    open fun leaveNow() {
        mIsInSeat = false
        mTag = ""
        mAvatar = ""
        updateSeat()
    }

    /**
     * Nothing calls this from init, so the seat shows the layout's defaults until the first
     * sitdown, leaveNow or explicit update.
     */
    fun updateSeat() {
        onUpdateSeat()
    }

    abstract fun onUpdateSeat()

    /**
     * Changes only the image, without running onUpdateSeat.
     */
    fun setAvatar(avatar: String) {
        mAvatar = avatar
        refreshAvatar()
    }

    protected fun showAvatar(show: Boolean) {
        findViewById<ImageView>(R.id.seat_avatar)?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    protected fun refreshAvatar() {
        findViewById<ImageView>(R.id.seat_avatar)?.let {
            // An empty url shows the default picture instead of starting a load.
            if (mAvatar.isNotEmpty()) {
                PicLoader.with(context).url(mAvatar).circle().placeholder(R.drawable.ic_default_user_bg).into(it)
            } else {
                it.setImageResource(R.drawable.ic_default_user_bg)
            }
        }
    }

    protected fun clearAvatar() {
        // Leaves the image blank, unlike refreshAvatar's default picture.
        findViewById<ImageView>(R.id.seat_avatar)?.setImageDrawable(null)
    }

    protected fun startSingingAnim() {
        // Fades once to 0.4 over 600 ms, then snaps back to full alpha; it does not repeat.
        findViewById<TextView>(R.id.mike_state_singing)?.animate()?.alpha(0.4f)?.setDuration(600)?.withEndAction {
            findViewById<TextView>(R.id.mike_state_singing)?.alpha = 1f
        }
    }

    protected fun stopSingingAnim() {
        findViewById<TextView>(R.id.mike_state_singing)?.apply {
            animate().cancel()
            alpha = 1f
        }
    }
}
