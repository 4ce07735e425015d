/*
 * Runs file transfer tasks inside the service process. Tasks are kept in a map keyed by URL and
 * started through the download or upload request manager, chosen by transfer type. Results go back
 * through listener.sendMessage as a URL, a result code and a payload. Both request managers share
 * one callback that turns progress, failure and success into codes 1005, 1007 and 1006. Pause,
 * cancel and resume look the task up by URL, so they only act on tasks that were created first.
 */
package tv.athena.filetransfer.impl.download

import tv.athena.filetransfer.impl.model.FileTransferTask
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.iface.IFileTransferCenter
import tv.athena.filetransfer.impl.iface.IFileTransferProcessCallback
import tv.athena.filetransfer.impl.iface.SendMessageClient
import tv.athena.filetransfer.impl.upload.UploadRequestManager
import tv.athena.klog.api.KLog

class FileTransferCenter constructor(
    private val callBack: IFileTransferProcessCallback,
    var listener: SendMessageClient
) : IFileTransferCenter {

    /**
     * Keyed by task URL. A second createTask for the same URL keeps the first stored task and does
     * not call onTaskCreated again.
     */
    private val tasks = mutableMapOf<String, FileTransferTask>()

    private val downloadRequestCallback = object : IDownloadRequestCallback {
        override fun onProgress(url: String, progress: Int) {
            send(url, 1005, progress)
        }

        override fun onFailure(url: String, error: String) {
            send(url, 1007, error)
        }

        override fun onSuccess(url: String, response: String) {
            send(url, 1006, response)
        }
    }

    private val downloadRequestManager: DownloadRequestManager =
            DownloadRequestManager(downloadRequestCallback)

    /**
     * The upload manager gets the same callback object as the download manager, so upload progress
     * and results go out with the same codes.
     */
    private val uploadRequestManager: UploadRequestManager =
            UploadRequestManager(downloadRequestCallback)


    /**
     * Registers the task if it is new, then starts it as a download (2001) or an upload (2002)
     * and reports whether it was started (1001).
     */
    override fun createTask(task: FileTransferTask) {
        KLog.i("FileTransferCenter", "createTask ....")
        if (null == tasks[task.url]) {
            callBack.onTaskCreated()
            tasks[task.url] = task
        }

        // Stays false for a transfer type other than 2001 or 2002. Such a task is still stored,
        // but 1001 is sent with false.
        var isFinish = false

        when (task.transferType) {
            2001 -> { // download
                KLog.i("FileTransferCenter", "download  start ....")
                isFinish = downloadRequestManager.startDownLoad(task)
            }

            2002 -> { // upload
                isFinish = uploadRequestManager.uploadStart(task)
            }
        }

        send(task.url, 1001, isFinish)
    }


    override fun deleteTask(url: String, isDeleteFile: Boolean) {
        if (null != tasks[url]) {
            callBack.onTaskDeleted()
            if (isDeleteFile) {
                downloadRequestManager.deleteTempFile(tasks[url]?.downloadInfo?.filePath, tasks[url]?.downloadInfo?.fileName)
            }
            tasks.remove(url)
        }
    }

    override fun cancelTask(url: String) {
        // cancel the task
        var isCancel = false
        val task = tasks[url]
        if (task?.transferType == 2001) {
            isCancel = downloadRequestManager.cancelTask(task)
            // After cancelling, the task is removed from the map and its temp file is deleted. A
            // later resumeTask for this URL therefore sends 1007.
            deleteTask(task.url, true)
        } else if (task?.transferType == 2002) {
            // isCancel stays false on this branch and for unknown URLs, so 1004 goes out with
            // false.
            uploadRequestManager.uploadCancel(url)
        }
        send(url, 1004, isCancel)
    }

    override fun pauseTask(url: String) {
        // pause the task
        val task = tasks[url]
        if (task?.transferType == 2001 && task.downloadInfo?.isContinuing == true) {
            KLog.i("FileTransferCenter", "暂停任务")
            val isCancel = downloadRequestManager.cancelTask(task)
            // The paused task stays in the map, so resumeTask can restart it through createTask.
            task.status = 1003
            send(url, 1003, isCancel)
        }
        else {
            KLog.i("FileTransferCenter", "上传或者不支持断点续传任务只能取消")
            cancelTask(url) // If it is not allowed to breakpoint, it is directly cancelled.
        }
    }

    override fun resumeTask(url: String) {//continue the download
        val task = tasks[url]
        if (task == null) {
            send(url, 1007, "任务不存在,无法继续执行任务，请尝试开始任务。")
        } else {
            // The URL is already in the map, so createTask skips registration and only restarts
            // the transfer.
            createTask(task)
        }
    }

    private fun send(url: String, what: Int, data: Any) {
        listener.sendMessage(url, what, data)
    }
}
