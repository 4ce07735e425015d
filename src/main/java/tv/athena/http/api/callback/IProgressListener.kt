package tv.athena.http.api.callback

/**
 * Upload progress: current of total bytes of the request body written so far.
 */
interface IProgressListener {
    /**
     * total is the body's content length, -1 when unknown. current is the running byte count.
     */
    fun onProgress(total: Long, current: Long)
}
