/*
 * Shows a red, full-width, 35dp banner over a RoomActivity's content, sliding it down to show a
 * message and back up to hide it. Each of the two animators is created on its first use and then
 * reused. isShow is set only by showTip and cleared only by hideTip, so a hide runs only after a
 * show. The timed variant shows the banner and then hides it once. Tapping the banner also hides
 * it.
 */
package com.yy.yinfu.room.biz

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.yy.yinfu.room.RoomActivity
import tv.athena.util.common.ScreenUtil
import tv.athena.util.display.DensityUtil

class ExceptionTip(var activity: RoomActivity) {
    private var countDownTimer: CountDownTimer? = null
    private var showAnimator: ValueAnimator? = null
    private var hideAnimator: ValueAnimator? = null
    /**
     * True from the start of the slide-in until hideTip starts the slide-out.
     */
    var isShow = false

    private var view: TextView? = TextView(activity)

    private var params: ViewGroup.LayoutParams? = ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(), DensityUtil.dp2px(35f))

    init {
        view?.gravity = Gravity.TOP
        view?.setBackgroundColor(Color.parseColor("#F54131"))
        view?.gravity = Gravity.CENTER
        view?.setTextColor(Color.WHITE)
        view?.setOnClickListener { hideTip() }
        // Starts hidden; showTip makes it visible before sliding it in.
        view?.visibility = View.GONE

        // addContentView lays the banner over the existing content instead of replacing it.
        activity.addContentView(view, params)
    }


    fun showTip(massage: String?) {
        if (showAnimator == null) {
            showAnimator =
                    ObjectAnimator.ofFloat(view, "translationY", -1f * DensityUtil.dp2px(35f), 0f).apply {
                        repeatCount = 0
                        duration = 300
                        interpolator = DecelerateInterpolator()
                    }
        }

        val animator = showAnimator!!

        // While the slide-in is running, a call only swaps the text and does not restart the
        // animation.
        if (!animator.isRunning) {
            // Skip the slide-in only when the same text is already shown
            if (!isShow || view?.text != massage) {
                isShow = true
                view?.visibility = View.VISIBLE
                showAnimator!!.start()
            }
        }

        // The text is set on every call, even when no animation starts.
        view?.text = massage
    }

    fun showTip(massage: String?, showTime: Long) {
        showTip(massage)

        // Because the interval equals the total time, only onFinish matters; for example, showTime
        // 3000 hides the banner after about 3 seconds.
        countDownTimer = object : CountDownTimer(showTime, showTime) {
            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                hideTip()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    fun hideTip() {

        if (hideAnimator == null) {
            hideAnimator =
                    ObjectAnimator.ofFloat(view, "translationY", 0f, -1f * DensityUtil.dp2px(35f)).apply {
                        repeatCount = 0
                        duration = 300
                        interpolator = DecelerateInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animator: Animator?) {
                            }

                            override fun onAnimationEnd(animator: Animator?) {
                                // The view is set to GONE only after it has slid fully off, so the
                                // slide-out stays visible.
                                view?.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animator: Animator?) {
                            }

                            override fun onAnimationStart(animator: Animator?) {
                            }

                        })

                    }
        }

        val animator = hideAnimator!!
        // Does nothing if the banner is already sliding out or was never shown.
        if (!animator.isRunning && isShow) {
            isShow = false
            hideAnimator!!.start()
        }

    }

}
