package tv.athena.klog.api

import tv.athena.util.AppContext

/**
 * Log priorities; a line below the configured level is not written to the file.
 */
object LogLevel {

    /**
     * These equal android.util.Log's VERBOSE, DEBUG and INFO, which FileLog's level letters are
     * indexed by.
     */
    fun verbose() = 2

    fun debug() = 3

    fun info() = 4

    /**
     * Debug builds write debug lines too, release builds from info up.
     */
    fun defaultLevel() = if (AppContext.isDebug) debug() else info()
}
