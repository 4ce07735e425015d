package tv.athena.filetransfer.impl

import android.os.Bundle
import tv.athena.core.axis.AxisLifecycle
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.client.ClientMessageManager

/**
 * Binds the file transfer process when Axis starts it; each task goes there as message 2002
 * (upload) or 2001 (download).
 */
class FileTransferServiceImpl : IFileTransferService, AxisLifecycle {

    /**
     * The service process is bound once, when Axis starts this service, not per task.
     */
    override fun init() = ClientMessageManager.bindService()

    override fun unInit() {}

    override fun upload(uploadInfo: UploadInfo, callback: IFileTransferCallback) {
        // 2002 matches FileTransferTask's transferType for an upload.
        send(uploadInfo.url, callback, Bundle().apply { putParcelable("upload_info", uploadInfo) }, 2002)
    }

    override fun download(downloadInfo: DownloadInfo, callback: IFileTransferCallback) {
        // 2001 matches FileTransferTask's transferType for a download.
        send(downloadInfo.url, callback, Bundle().apply { putParcelable("download_info", downloadInfo) }, 2001)
    }

    private fun send(url: String, callback: IFileTransferCallback, bundle: Bundle, what: Int) {
        // The callback is registered under the URL first. When that fails because a task for the
        // URL is already there, nothing is sent and the caller fails at once.
        if (ClientMessageManager.addTransferCallback(url, callback)) {
            ClientMessageManager.send(bundle, what)
        } else {
            callback.onFailure("传输任务已存在！")
        }
    }
}
