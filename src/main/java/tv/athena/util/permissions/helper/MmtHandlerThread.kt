package tv.athena.util.permissions.helper

import android.os.Handler
import android.os.Looper

/**
 * Handlers of the permission module.
 */
object MmtHandlerThread {

    /**
     * The handler is made lazily on first use, from any thread, under a lock.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs posted work on the main thread.
     */
    fun getUiHandler(): Handler = mainHandler
}
