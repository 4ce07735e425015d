package tv.athena.util.display

import android.content.Context
import android.content.res.Resources

/**
 * The + 0.5f rounds. At density 2.75, 10dp is 27.5 and becomes 28 px.
 */
object DensityUtil {

    /**
     * dp in pixels on this screen, rounded.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * dp in pixels by the context's display (the screen's without a context), rounded.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
