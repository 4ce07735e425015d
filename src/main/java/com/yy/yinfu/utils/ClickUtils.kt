package com.yy.yinfu.utils

import android.view.View
import com.yy.yinfu.utils.click.ClickFilter

/**
 * Click helpers: a repeat click on the same view within a second is a fast click (ClickFilter).
 */
object ClickUtils {

    @JvmStatic
    fun isFastClick(view: View): Boolean = ClickFilter.isFastClick(view)
}
