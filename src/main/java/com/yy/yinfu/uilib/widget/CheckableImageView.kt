package com.yy.yinfu.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView

/**
 * An image that a tap checks or unchecks; it shows checked by being fully opaque.
 */
class CheckableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ImageView(context, attrs, defStyle), Checkable {
    private var checked = false

    init {
        // Starts unchecked at 40% opacity, matching setChecked(false).
        alpha = 0.4f
        setOnClickListener { toggle() }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        alpha = if (checked) 1f else 0.4f
    }

    override fun toggle() {
        // Goes through setChecked, so the opacity follows the new state.
        isChecked = !checked
    }
}
