/*
 * Wraps an OkHttp response body so that reads from its source report download progress to an
 * optional callback. source() buffers a forwarding source that counts the bytes passing through.
 * After each read it passes the listener the fraction done, the bytes of that read and the total
 * length.
 */
package com.yy.yinfu.http.download.api

import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class ProgressResponseBody(realResponseBody: ResponseBody, progressRunnable: ((Float, Long, Long) -> Unit)?) :
    ResponseBody() {
    private val responseBody: ResponseBody = realResponseBody
    private val progressListener = progressRunnable

    override fun contentLength() = responseBody.contentLength()

    override fun contentType() = responseBody.contentType()

    /**
     * Each call builds a new wrapper, so its byte counter starts at zero.
     */
    override fun source(): BufferedSource {
        return Okio.buffer(wrapSource(responseBody.source()))
    }

    private fun wrapSource(source: BufferedSource): Source {
        return object : ForwardingSource(source) {
            private var bytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // End of stream (-1) counts as zero new bytes, while the -1 itself is still
                // returned to the caller.
                val currentBytesRead = if (read != -1L) read else 0L
                // Reports stop once the total is reached or when the length is zero or unknown.
                if (contentLength() <= 0L || contentLength() == bytesRead) return read
                bytesRead += currentBytesRead
                // With a 1000-byte body read as 400 then 600 bytes, the listener gets 0.4 and then
                // 1.0; any later read returns before reporting.
                val realProcess = bytesRead * 1.0f / contentLength()
                progressListener?.let { it(realProcess, currentBytesRead, contentLength()) }
                return read
            }
        }
    }


}
