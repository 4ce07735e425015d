package tv.athena.util.display

import android.content.res.Resources

object DensityUtil {

    /**
     * dp in pixels on this screen, rounded.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
