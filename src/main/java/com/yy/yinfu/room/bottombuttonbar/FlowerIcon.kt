/*
 * Draws the flower button as an image, with an orange progress arc over it and the label passed to
 * drawWord. setFlowerProgress turns a count into the arc's sweep angle and requests a redraw.
 * onMeasure sizes the arc to the drawable's minimum width, and onDraw fits the arc inside that
 * square.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import com.yy.yinfu.room.R
import tv.athena.util.display.DensityUtil

public class FlowerIcon(context: Context) : ImageView(context) {
    private var paint: Paint
    private var mStrokeWidth = DensityUtil.dp2px(2f)
    private var mIconSize = DensityUtil.dp2px(32f)
    private var degRectF: RectF? = null
    /**
     * Canvas angles start at three o'clock and run clockwise, so -180 starts the arc at nine
     * o'clock.
     */
    private var startAngle: Float = -180f
    private var currentAngle: Float = 0f

    init {
        setImageDrawable(context.resources.getDrawable(R.drawable.flower_btn))
        paint = Paint()
        paint.strokeWidth = mStrokeWidth.toFloat()
        paint.color = Color.parseColor("#FE5823")
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        degRectF = RectF(0f,0f, mIconSize.toFloat(),mIconSize.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = getDrawable()
        mIconSize = drawable.minimumWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Insets by half the stroke so the line stays inside the icon: a 4px stroke on a 64px icon
        // gives bounds 2 to 62.
        degRectF?.set(0f + mStrokeWidth / 2, 0f + mStrokeWidth / 2,
                mIconSize.toFloat() - mStrokeWidth / 2,
                mIconSize.toFloat() - mStrokeWidth / 2)
        //比例
        canvas?.drawArc(degRectF, startAngle, currentAngle, false, paint)
        drawWord(canvas, "送花")
    }


    fun setFlowerProgress(number: Int) {
        // 60 对应整圈 360 度
        var percent = number.toFloat() / 60
        currentAngle = percent * 360
        invalidate()
    }
}
