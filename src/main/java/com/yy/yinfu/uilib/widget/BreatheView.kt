package com.yy.yinfu.uilib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A breathing dot: a core circle of the minimum radius, and a diffuse ring around it that grows to
 * the maximum radius and fades, once each duration, while breathing.
 */
class BreatheView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val corePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val diffusePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One ring cycle lasts 2000 ms unless setDuration is called.
     */
    private var duration = 2000L
    /**
     * Both radii stay 0 until they are set, so nothing is drawn before then.
     */
    private var maxRadius = 0f
    private var minRadius = 0f
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    /**
     * The duration is read only when the animator is made, so a change takes effect at the next
     * startBreathe.
     */
    fun setDuration(duration: Long): BreatheView = apply { this.duration = duration }

    fun setMaxRadius(radius: Float): BreatheView = apply { maxRadius = radius }

    fun setMinRadius(radius: Float): BreatheView = apply { minRadius = radius }

    fun setDiffuseColor(color: Int): BreatheView = apply { diffusePaint.color = color }

    fun setCoreColor(color: Int): BreatheView = apply { corePaint.color = color }

    fun startBreathe() {
        // Stopping first means a second start never leaves an older infinite animator running.
        stopBreathe()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@BreatheView.duration
            // Each cycle restarts at 0, so the ring jumps back to the core and grows again.
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopBreathe() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach means the infinite animator no longer invalidates a view that is off
        // the window.
        stopBreathe()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The ring is drawn only while breathing.
        if (animator != null) {
            // The ring fades as it grows: with min 10, max 30 and fraction 0.5, the radius is 20
            // and alpha is 127. This overrides the alpha of the diffuse colour.
            diffusePaint.alpha = ((1 - fraction) * 255).toInt()
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * fraction, diffusePaint)
        }
        // The core is drawn last, on top of the ring.
        canvas.drawCircle(cx, cy, minRadius, corePaint)
    }
}
