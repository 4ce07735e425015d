package tv.athena.filetransfer.impl.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Bound by ServiceForegroundHelper in the file transfer process, so that both services show one
 * notification.
 */
class ForegroundAssistService : Service() {

    /**
     * Each bind gets a new binder.
     */
    override fun onBind(intent: Intent): IBinder = LocalBinder()

    /**
     * Works only in the same process: getService hands out the service object itself.
     */
    inner class LocalBinder : Binder() {
        fun getService(): Service = this@ForegroundAssistService
    }
}
