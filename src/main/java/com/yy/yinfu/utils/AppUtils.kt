package com.yy.yinfu.utils

import tv.athena.util.AppContext
import tv.athena.util.ContextUtil

/**
 * substringBefore returns the whole name when "-SNAPSHOT" is absent, so "1.0.2" stays "1.0.2".
 */
object AppUtils {

    /**
     * The app's version name up to a "-SNAPSHOT" in it: "1.0.2" for "1.0.2-SNAPSHOT".
     */
    @JvmStatic
    fun getAppVersionNameWithoutSnapshot(): String =
        ContextUtil.getVersion(AppContext.getContext()).getVersionName().substringBefore("-SNAPSHOT")

    /** The app's version name, as the manifest gives it. */
    @JvmStatic
    fun getAppVersionName(): String = ContextUtil.getVersion(AppContext.getContext()).getVersionName()
}
