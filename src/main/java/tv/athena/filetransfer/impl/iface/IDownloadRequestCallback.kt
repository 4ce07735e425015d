package tv.athena.filetransfer.impl.iface

/**
 * What the download and upload managers report of a request, by its URL.
 */
interface IDownloadRequestCallback {

    /**
     * Requests are told apart by URL alone.
     */
    fun onProgress(url: String, progress: Int)

    fun onFailure(url: String, error: String)

    fun onSuccess(url: String, response: String)
}
