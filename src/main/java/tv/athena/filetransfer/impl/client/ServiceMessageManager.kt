/*
 * Bridges Messenger traffic and FileTransferCenter. handleMessage records each message's replyTo,
 * turns upload and download requests into FileTransferTask objects, and routes cancel, pause and
 * resume by url. sendMessage packs a url, a status and a typed response into a Bundle and sends it
 * to the last recorded replyTo.
 */
package tv.athena.filetransfer.impl.client

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.model.FileTransferTask
import tv.athena.filetransfer.impl.download.FileTransferCenter
import tv.athena.filetransfer.impl.iface.IFileTransferProcessCallback
import tv.athena.filetransfer.impl.iface.SendMessageClient
import tv.athena.klog.api.KLog

class ServiceMessageManager(callback:IFileTransferProcessCallback) : SendMessageClient  {
    private var mServiceMessenger: Messenger? = null
    private var fileTransferCenter: FileTransferCenter? = null

    init {
        // The center receives this object as its SendMessageClient.
        fileTransferCenter = FileTransferCenter(callback,this)
    }

    fun handleMessage(msg: Message?) {
        msg?.run {
            // Overwritten by every incoming message, even with a null replyTo, so replies go to
            // the sender of the most recent message.
            this@ServiceMessageManager.mServiceMessenger = msg.replyTo
            KLog.e("ServiceMessageManager", "---------" + msg.what)
            val bundle = msg.data
            when (msg.what) {
                2002 -> bundle.run {
                    // The class loader must be set before getParcelable so the Bundle can unparcel
                    // UploadInfo. A missing entry makes the cast throw.
                    this.classLoader = UploadInfo::class.java.classLoader
                    val uploadInfo: UploadInfo = this.getParcelable<Parcelable>("upload_info") as UploadInfo
                    KLog.e("ServiceMessageManager", "upload url-----:" + uploadInfo.url)
                    fileTransferCenter?.run {
                        this.createTask(FileTransferTask(uploadInfo.url, 1001, 2002, null, uploadInfo))
                    }
                }
                2001 -> bundle.run {
                    this.classLoader = DownloadInfo::class.java.classLoader
                    val downloadInfo: DownloadInfo = this.getParcelable<Parcelable>("download_info") as DownloadInfo
                    KLog.e("ServiceMessageManager", downloadInfo.url)
                    fileTransferCenter?.run {
                        this.createTask(FileTransferTask(downloadInfo.url, 1001, 2001, downloadInfo))
                    }
                }
                1004 -> fileTransferCenter?.run {
                    // The url key must be present, or !! throws.
                    this.cancelTask(bundle.getString("url")!!)
                }
                1003 -> fileTransferCenter?.run {
                    this.pauseTask(bundle.getString("url")!!)
                }
                1008 -> fileTransferCenter?.run {
                    this.resumeTask(bundle.getString("url")!!)
                }
                else -> {
                }
            }
        }
    }

    override fun sendMessage(url: String, status: Int, response: Any) {
        val bundle = Bundle()
        bundle.putString("bundle_respond1", url)
        bundle.putInt("bundle_respond3", status)
        // The response type must match the status: 1001, 1003 and 1004 take a Boolean, 1005 an
        // Int, and 1006 and 1007 a String. A mismatch throws here before anything is sent, and
        // other statuses carry no response entry. For example, status 1005 with 42 stores the Int
        // 42.
        when (status) {
            1001, 1003, 1004 -> bundle.putBoolean("bundle_respond_msg", response as Boolean)
            1005 -> bundle.putInt("bundle_respond_msg", response as Int)
            1006, 1007 -> bundle.putString("bundle_respond_msg", response as String)
            else -> {
            }
        }
        val message = Message.obtain()
        message.data = bundle
        try {
            // Before any message has arrived, the messenger is null and nothing is sent. Send
            // failures are only logged.
            mServiceMessenger?.send(message)
        } catch (e: Throwable) {
            KLog.e("ServiceMessageManager", "send error", e)
        }

    }
}
