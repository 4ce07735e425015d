package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import tv.athena.core.axis.Axis
import tv.athena.util.display.DensityUtil

/**
 * The bottom bar's flower button, put into the bar itself: the flowers the user owns, the progress
 * towards the next one, and a tap sends one to the singer.
 */
class GiftButton(context: Context, rootView: ViewGroup) : FrameLayout(context), BottomButtonBarBehavior {
    /**
     * Shows the flower progress passed to show().
     */
    private val icon = FlowerIcon(context)
    private val count = TextView(context)

    init {
        addView(icon)
        count.setTextColor(Color.WHITE)
        // The count sits over the icon's top-right corner.
        addView(count, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        setOnClickListener {
            // The singer uid is read at tap time, so the flower goes to whoever is singing at that
            // moment.
            Axis.getService(IFlowerService::class.java)?.sendFlowerToCurrentChannel(RoomMvCenter.INSTANCE.getMvPlayingInfo().singerUid)
        }
        // Shows 0 when the flower service is missing.
        setFlowerCount(Axis.getService(IFlowerService::class.java)?.flowerCount() ?: 0)
        // The button adds itself to rootView here. Adding it again elsewhere fails, since a view
        // can have only one parent.
        rootView.addView(this, bottomLayoutParams())
    }

    fun setFlowerCount(number: Int) {
        count.text = number.toString()
    }

    /** The flower timer's count so far. */
    fun show(timerCount: Int) {
        icon.setFlowerProgress(timerCount)
    }

    fun onDestory() {
    }

    /**
     * Bottom-right with 12dp margins. ShareButton uses a 56dp right margin to sit to the left of
     * this button.
     */
    private fun bottomLayoutParams(): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.bottomMargin = DensityUtil.dp2px(12f)
        params.rightMargin = DensityUtil.dp2px(12f)
        return params
    }
}
