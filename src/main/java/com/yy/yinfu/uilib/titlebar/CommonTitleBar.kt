package com.yy.yinfu.uilib.titlebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.yinfu.uilib.R

/**
 * A screen's title bar: a back button on the left (action 2), the title in the middle and an
 * optional text button on the right (action 3), set by the layout's titleText and rightText (or a
 * picture, setRightImageResource), and an optional right button (action 4, rightButtonText).
 */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    fun interface CommonTitleBarListener {
        fun onClicked(view: View?, action: Int, extra: String?)
    }

    private var listener: CommonTitleBarListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        val title = a.getString(R.styleable.CommonTitleBar_titleText)
        val right = a.getString(R.styleable.CommonTitleBar_rightText)
        val rightButton = a.getString(R.styleable.CommonTitleBar_rightButtonText)
        // The attributes are read into locals first, because the array must not be used after
        // recycle.
        a.recycle()
        // Without a listener, a tap on back does nothing; the bar never finishes the activity
        // itself.
        addView(button("返回", Gravity.START or Gravity.CENTER_VERTICAL, ACTION_LEFT_BUTTON))
        addView(TextView(context).apply {
            text = title
            textSize = 17f
            setTextColor(Color.parseColor("#333333"))
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The right text button is made only when the layout gives a non-empty rightText.
        if (!right.isNullOrEmpty()) {
            addView(button(right, Gravity.END or Gravity.CENTER_VERTICAL, ACTION_RIGHT_TEXT).also { rightText = it })
        }
        if (!rightButton.isNullOrEmpty()) {
            addView(button(rightButton, Gravity.END or Gravity.CENTER_VERTICAL, ACTION_RIGHT_BUTTON))
        }
    }

    private var rightText: TextView? = null

    /** Shows the picture res as the right text (made if the layout gave none). */
    fun setRightImageResource(res: Int) {
        val view = rightText ?: button("", Gravity.END or Gravity.CENTER_VERTICAL, ACTION_RIGHT_TEXT).also {
            addView(it)
            rightText = it
        }
        // The picture goes on the start side of the label; 0 leaves the other sides without a
        // drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
    }

    private fun button(label: String, gravity: Int, action: Int) = TextView(context).apply {
        text = label
        // The padding is in pixels and widens the touch area around the label.
        setPadding(32, 16, 32, 16)
        setTextColor(Color.parseColor("#333333"))
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity)
        // Every button reports its own action code, and extra is always null.
        setOnClickListener { listener?.onClicked(it, action, null) }
    }

    fun setListener(listener: CommonTitleBarListener) {
        this.listener = listener
    }

    companion object {
        /**
         * These are the codes the listener receives as action.
         */
        const val ACTION_LEFT_TEXT = 1
        const val ACTION_LEFT_BUTTON = 2
        const val ACTION_RIGHT_TEXT = 3
        const val ACTION_RIGHT_BUTTON = 4
        const val ACTION_SEARCH = 5
        const val ACTION_CENTER_TEXT = 9
    }
}
