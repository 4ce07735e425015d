package tv.athena.filetransfer.impl.model

import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.UploadInfo

/**
 * One task of the file transfer process: transferType 2001 is a download, 2002 an upload;
 * status is the last message code that it was given (1001 created, 1003 paused).
 */
class FileTransferTask(
    val url: String,
    var status: Int,
    val transferType: Int,
    val downloadInfo: DownloadInfo?,
    val uploadInfo: UploadInfo? = null
)
