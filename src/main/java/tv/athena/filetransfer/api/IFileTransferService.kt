package tv.athena.filetransfer.api

/**
 * Uploads and downloads files through the file transfer service process; the callback hears the
 * task's progress and its end on the main thread. A second task for a URL that is still running
 * fails at once.
 */
interface IFileTransferService {

    /**
     * The task is keyed by uploadInfo.url.
     */
    fun upload(uploadInfo: UploadInfo, callback: IFileTransferCallback)

    /**
     * The task is keyed by downloadInfo.url.
     */
    fun download(downloadInfo: DownloadInfo, callback: IFileTransferCallback)
}
