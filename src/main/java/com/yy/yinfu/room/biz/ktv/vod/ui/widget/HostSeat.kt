package com.yy.yinfu.room.biz.ktv.vod.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.room.R

/**
 * 房主坐席: the owner's seat, always open to the owner; it shows whether the owner sings or is a
 * teacher (master).
 */
class HostSeat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MikeSeat(context, attrs, defStyleAttr) {

    private var mIsSinging = false
    private var mIsMaster = false

    fun setSeatInfo(tag: String, avatar: String) {
        // The same occupant is already seated, so skip sitdown, which would reload the avatar.
        if (isOnline() && getSeatTag() == tag) {
            return
        }
        sitdown(tag, avatar)
    }

    fun setIsOnline(online: Boolean) {
        // Only a change from online to offline acts; going online happens through setSeatInfo.
        if (!online && isOnline()) {
            leaveNow()
        }
    }

    fun setIsSinging(singing: Boolean) {
        mIsSinging = singing
        updateSeat()
    }

    fun setIsMaster(master: Boolean) {
        mIsMaster = master
        updateSeat()
    }

    override fun onUpdateSeat() {
        showAvatar(isOnline())
        if (isOnline()) refreshAvatar() else clearAvatar()
        findViewById<ImageView>(R.id.seat_state)?.visibility = if (isOnline()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.mike_state_singing)?.visibility = if (isOnline() && mIsSinging) View.VISIBLE else View.INVISIBLE
        // Singing wins over the master badge; the two never show at once.
        findViewById<TextView>(R.id.mike_state_master)?.visibility =
            if (isOnline() && !mIsSinging && mIsMaster) View.VISIBLE else View.INVISIBLE
        // The fade runs only for a seated, singing owner; otherwise it stops and the badge's alpha
        // returns to 1.
        if (isOnline() && mIsSinging) startSingingAnim() else stopSingingAnim()
    }
}
