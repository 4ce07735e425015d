package com.yy.yinfu.utils.toast

import android.widget.Toast
import tv.athena.util.AppContext

/**
 * Shows a toast on the application context. The duration is Toast's own: 0 short, 1 long.
 */
object ToastUtil {

    fun show(msg: String) {
        // The application context lets this be called without an activity.
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun show(msg: String, gravity: Int, xOffset: Int, yOffset: Int, duration: Int) {
        val toast = Toast.makeText(AppContext.getContext(), msg, duration)
        // Gravity is set before show. Newer Android versions may ignore it for text toasts.
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }

    fun show(resId: Int, gravity: Int, xOffset: Int, yOffset: Int, duration: Int) {
        show(AppContext.getContext().getString(resId), gravity, xOffset, yOffset, duration)
    }
}
