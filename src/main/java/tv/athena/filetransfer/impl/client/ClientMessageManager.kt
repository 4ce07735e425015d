package tv.athena.filetransfer.impl.client

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.impl.service.FileTransferProcess
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext

/**
 *
 * The messenger message distribution center deals with the messenger communication between the client and fts process, and then schedules the transmitted result to the callback function.
 *
 */
object ClientMessageManager {
    /**
     * All state lives in the client process. Callbacks are keyed by the same URL the service
     * echoes back.
     */
    private const val TAG = "ClientMessageManager"
    private var serviceMessenger: Messenger? = null
    private val clientMessenger = Messenger(ClientHandler())
    private val callbacks = mutableMapOf<String, IFileTransferCallback>()

    /**
     * Monitoring of service connection and disconnection
     */
    private val clientServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            KLog.i(TAG, name.className)
            // Until this runs, send() keeps rescheduling itself every 50 ms.
            serviceMessenger = Messenger(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceMessenger = null
        }
    }


    /**
     * Service binding
     */
    fun bindService() {
        val intent = Intent(AppContext.getContext(), FileTransferProcess::class.java)
        intent.action = "tv.athena.filetransfer.impl.service.FileTransferProcess"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        AppContext.getContext()?.bindService(intent, clientServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Add upload and download task callbacks. Register the callback according to the unique URL.
     *
     *
     * param callBack file upload and download task callback
     * param url file upload and download URL
     * return the file upload and download task is added successfully. True means the task is added successfully, false means that the task is added repeatedly, unsuccessfully.
     *
     */
    fun addTransferCallback(url: String, callBack: IFileTransferCallback): Boolean {
        var isAdd = false
        // The first callback for a URL wins. A second registration is rejected until the first one
        // is removed.
        if (null == callbacks[url]) {
            callbacks[url] = callBack
            isAdd = true
        }
        return isAdd
    }

    /**
     * send message to service
     */
    fun send(bundle: Bundle, what: Int) {
        if (null == serviceMessenger) {// service not connected yet, retry after a short delay.
            // There is no limit on retries. If binding never succeeds, this keeps posting
            // indefinitely on the main looper.
            Handler(Looper.getMainLooper()).postDelayed(DelayedSendTask(bundle, what), 50)
        } else {
            sendMessageToService(bundle, what)
        }
    }

    private fun sendMessageToService(bundle: Bundle, what: Int) {
        KLog.i(TAG, "send msg to service")
        val message = Message.obtain()
        message.data = bundle
        message.what = what
        // The service replies through this messenger, so the replies arrive on ClientHandler.
        message.replyTo = clientMessenger
        try {
            // Can still be null if the service disconnected after the check in send(). In that
            // case the message is silently dropped.
            serviceMessenger?.send(message)
        } catch (re: RemoteException) {
            KLog.e(TAG, "send error", re)
        }
    }


    /**
     * After receiving the processing message, dispatch the message through the file upload and download task URL
     */
    private fun dispatchClientMessage(message: Message) {
        val bundle: Bundle? = message.data
        if (null != bundle) {
            val url = bundle.getString("bundle_respond1")
            val what = bundle.getInt("bundle_respond3")
            val callback: IFileTransferCallback? = callbacks[url]
            when (what) {
                1001 -> { // task created
                    // Only a failed start is acted on. A successful one leaves the callback
                    // registered for the messages that follow.
                    if (!bundle.getBoolean("bundle_respond_msg")) {
                        callback?.onFailure("传输任务创建失败！")
                        callbacks.remove(url)
                    }
                }
                1005 -> { // progress
                    callback?.onProgress(bundle.getInt("bundle_respond_msg"))
                }
                1004 -> { // canceled
                    // A cancel that reports false leaves the callback registered and notifies
                    // nothing.
                    if (bundle.getBoolean("bundle_respond_msg")) {
                        callback?.onCanceled()
                        callbacks.remove(url)
                    }
                }
                // The callback is kept after a pause so progress can resume under the same URL.
                1003 -> { // paused
                    if (bundle.getBoolean("bundle_respond_msg") && callback != null) {
                        callback.onPaused()
                    }
                }
                1007 -> { // failed
                    if (null != callback) {
                        callback.onFailure(bundle.getString("bundle_respond_msg") ?: "文件传输失败失败！")
                    }
                    // Failure and success are terminal. The callback is removed even if none was
                    // registered.
                    callbacks.remove(url)
                }
                1006 -> { // succeeded
                    if (null != callback) {
                        callback.onSuccess(bundle.getString("bundle_respond_msg") ?: "")
                    }
                    callbacks.remove(url)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Message forwarding processing class
     */
    @SuppressLint("HandlerLeak")
    private class ClientHandler : Handler(Looper.getMainLooper()) {
        /**
         * Runs on the main thread, so the callbacks map is only touched from that thread here.
         */
        override fun handleMessage(msg: Message) {
            if (null != msg) {
                dispatchClientMessage(msg)
            }
        }
    }

    private class DelayedSendTask(private val bundle: Bundle, private val what: Int) : Runnable {
        override fun run() {
            send(bundle, what)
        }
    }
}
