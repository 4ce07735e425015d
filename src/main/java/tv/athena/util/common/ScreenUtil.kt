package tv.athena.util.common

import android.content.res.Resources

/**
 * These need no context, so they work before AppContext.init.
 */
object ScreenUtil {

    /**
     * The screen width in pixels.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
