package com.yy.yinfu.home.template.viewPagerCell

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * One dot of a pager's indicator: the drawable of the selected page or of another.
 */
class IndicationView(context: Context) : View(context) {

    /**
     * Null clears the dot's background.
     */
    fun setDrawable(drawable: Drawable?) {
        background = drawable
    }
}
