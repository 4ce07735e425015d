/*
 * Shows an elapsed time as hh:mm:ss. setStartTime seeds the hour, minute and second counters from
 * a count of seconds, then starts a one-second TimerUtil tick. Each tick posts the current text to
 * the view's thread and then advances the counters. Detaching the view stops the timer.
 */
package com.yy.yinfu.room.biz.creator.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.yy.yinfu.utils.TimerUtil

class TimerCountView @JvmOverloads constructor(
    cxt:Context,
    attr:AttributeSet? = null,
    defStyle:Int = 0
):TextView(cxt,attr,defStyle){

    private val timer = TimerUtil.get()

    private var hour = 0
    private var minute =0
    private var second = 0


    fun setStartTime(time:Int){
        if(isInEditMode){
            return
        }
        // A time of zero or less keeps the counters already held instead of resetting them. For
        // 3725 the counters become second 5, minute 2 (3725 % 3600 = 125, 125 / 60 = 2) and hour
        // 1.
        if(time>0){
            second = time%60
            minute = time%(60*60)/60
            hour = time/3600
        }

        // Stops any earlier run first, so repeated calls do not leave an older tick still
        // advancing the counters.
        timer.stop()
        timer.start(1000L,1000L,object :TimerUtil.TimerListener{
            override fun onTimer(elapsed: Long) {
                post(object:Runnable{
                    override fun run() {
                        text = String.format("%02d:%02d:%02d",hour,minute,second);
                    }
                })
                // Carries seconds into minutes and minutes into hours. The hour counter has no
                // upper limit.
                second++
                if(second==60){
                    second=0
                    minute++
                    if(minute==60){
                        minute=0
                        hour++
                    }
                }

            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.stop()
    }
}
