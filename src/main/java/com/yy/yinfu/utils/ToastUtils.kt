/*
 * Shows toasts through ToastUtil with Gravity.BOTTOM and the same fixed arguments, and the long
 * variant differs only in its final argument. Strings for which StringUtils.isEmpty is true are
 * dropped before the call.
 */
package com.yy.yinfu.utils

import android.view.Gravity
import com.yy.yinfu.utils.toast.ToastUtil
import tv.athena.util.StringUtils

object ToastUtils {

    /**
     * 展示Toast
     */
    fun showShort(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        ToastUtil.show(msg!!, Gravity.BOTTOM, 0, 150, 0)
    }

    fun showShort(id: Int) {
        ToastUtil.show(id, Gravity.BOTTOM, 0, 150, 0)
    }

    fun showLong(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        ToastUtil.show(msg!!, Gravity.BOTTOM, 0, 150, 1)
    }
}
