package com.yy.yinfu.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A SeekBar whose listener also hears the progress as a share of the bar's maximum.
 */
class YinfuSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyleAttr) {

    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar, progress: Int, percent: Float)

        fun onStartTrackingTouch(seekBar: SeekBar)

        fun onStopTrackingTouch(seekBar: SeekBar)
    }

    fun setListener(listener: OnSeekBarChangeListener?) {
        // Passing null clears the platform listener.
        setOnSeekBarChangeListener(if (listener == null) null else object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Percent runs from 0 to 1: progress 30 of max 120 gives 0.25. A max of 0 gives 0
                // instead of a division by zero. fromUser is not passed on.
                listener.onProgressChanged(seekBar, progress, if (max > 0) progress.toFloat() / max else 0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = listener.onStartTrackingTouch(seekBar)

            override fun onStopTrackingTouch(seekBar: SeekBar) = listener.onStopTrackingTouch(seekBar)
        })
    }
}
