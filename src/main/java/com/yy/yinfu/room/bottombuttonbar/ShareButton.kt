package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.yy.yinfu.room.R
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvenType
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvent
import tv.athena.core.sly.Sly
import tv.athena.util.display.DensityUtil

/**
 * The bottom bar's share button: asks the bar to share the room.
 */
class ShareButton(context: Context) : ImageView(context), BottomButtonBarBehavior {
    init {
        setImageDrawable(context.resources.getDrawable(R.drawable.share_button_bottom))
        contentDescription = "分享"
        // The bar's controller receives this event through its Sly binder and does the share
        // itself.
        setOnClickListener { Sly.postMessage(BottomButtonBarEvent(BottomButtonBarEvenType.share)) }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Drawn after super.onDraw so the word sits on top of the picture.
        drawWord(canvas, "分享")
    }

    /**
     * A 56dp right margin keeps this button left of the gift button at 12dp. Unlike GiftButton, it
     * does not add itself, so the caller must apply these params.
     */
    fun bottomLayoutParams(): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.bottomMargin = DensityUtil.dp2px(12f)
        params.rightMargin = DensityUtil.dp2px(56f)
        return params
    }
}
