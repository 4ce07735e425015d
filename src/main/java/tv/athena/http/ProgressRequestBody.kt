package tv.athena.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import tv.athena.http.api.callback.IProgressListener

/**
 * Sends body as it is and tells the listener how many of its bytes have been written so far.
 */
class ProgressRequestBody(
    private val body: RequestBody,
    private val progressListener: IProgressListener?
) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // -1 when the body's length is unknown, per OkHttp's contract.
        val total = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // Counted only after the write returns, so a failed chunk is not reported.
                written += byteCount
                // Called once per chunk, on the thread writing the body.
                progressListener?.onProgress(total, written)
            }
        }
        // The count starts at 0 on every writeTo, so a retried body reports from zero again.
        val bufferedSink = Okio.buffer(countingSink)
        body.writeTo(bufferedSink)
        // Without the flush, the last buffered bytes would reach neither sink nor listener.
        bufferedSink.flush()
    }
}
