package com.yy.yinfu.room.biz.ktv.vod.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 点歌下载进度: a bar filled to progress of max, with rounded ends of radius corner (px).
 */
class DiangeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var max = 100L
    private var corner = 0f
    private var progress = 0L
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFEBEBEB.toInt() }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFE5823.toInt() }
    private val rect = RectF()

    fun setMax(max: Int, corner: Int) {
        this.max = max.toLong()
        // corner is the radius in px for both the track and the fill.
        this.corner = corner.toFloat()
        invalidate()
    }

    fun getProgress(): Long = progress

    /**
     * Sets the progress (clamped to 0..max), then runs onChanged.
     */
    fun setProgress(progress: Long, onChanged: (() -> Unit)? = null) {
        // E.g. max 100: setProgress(150) stores 100 and -5 stores 0. A negative max makes coerceIn
        // throw.
        this.progress = progress.coerceIn(0, max)
        invalidate()
        onChanged?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, corner, corner, track)
        // max 0 would divide by zero; only the track is drawn then.
        if (max > 0) {
            // E.g. width 200, progress 30 of max 100: the fill ends at 60 px.
            rect.right = width * progress.toFloat() / max
            canvas.drawRoundRect(rect, corner, corner, fill)
        }
    }
}
