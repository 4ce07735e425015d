package com.yy.yinfu.utils

import android.content.Context

/**
 * Reads the app's resources from any context.
 */
object ResourceUtils {

    /**
     * Throws Resources.NotFoundException when id names no resource.
     */
    fun getString(id: Int, context: Context): String = context.resources.getString(id)
}
