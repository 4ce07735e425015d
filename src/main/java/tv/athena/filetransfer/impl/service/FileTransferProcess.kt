package tv.athena.filetransfer.impl.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import tv.athena.filetransfer.impl.client.ServiceForegroundHelper
import tv.athena.filetransfer.impl.client.ServiceMessageManager
import tv.athena.filetransfer.impl.iface.IFileTransferProcessCallback

/**
 * The file transfer service, in its own process: ClientMessageManager binds it by its action and
 * sends it the tasks through a Messenger; ServiceMessageManager runs them and answers.
 */
class FileTransferProcess : Service(), IFileTransferProcessCallback {

    /**
     * The manager is given this service, whose callbacks move it in and out of the foreground.
     */
    private val serviceMessageManager = ServiceMessageManager(this)
    /**
     * The handler is on the main looper, so client messages are handled one at a time on this
     * process's main thread.
     */
    private val messenger = Messenger(ServiceHandler())
    private val foregroundHelper = ServiceForegroundHelper(this)

    /**
     * Every client binding gets the same Messenger.
     */
    override fun onBind(intent: Intent): IBinder = messenger.binder

    override fun onTaskCreated() = foregroundHelper.startForeground(ForegroundAssistService::class.java)

    override fun onTaskDeleted() = foregroundHelper.stopForeground()

    @SuppressLint("HandlerLeak")
    private inner class ServiceHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) = serviceMessageManager.handleMessage(msg)
    }
}
