package tv.athena.filetransfer.impl.client

object HttpUtil {

    /**
     * Check whether the HTTP status code is a 2xx success code.
     */
    fun checkStatusCode(httpCode: Int): Boolean {
        // Both ends are inclusive, e.g. 200 and 299 pass, while 199 and 300 fail.
        return httpCode in 200..299
    }
}
