package tv.athena.filetransfer.api

/**
 * The state of one upload or download. onSuccess gets the server's answer for an upload and the
 * file's path for a download.
 */
interface IFileTransferCallback {

    fun onProgress(progress: Int)

    fun onSuccess(result: String)

    /**
     * Also called at once, before anything is sent, when the URL already has a task.
     */
    fun onFailure(errorMsg: String)

    fun onCanceled()

    fun onPaused()
}
