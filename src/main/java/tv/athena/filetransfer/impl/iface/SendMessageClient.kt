/*
 * Reports a URL together with a status, which is zero by default, and a response object.
 */
package tv.athena.filetransfer.impl.iface

interface SendMessageClient {

    fun sendMessage(url: String, status: Int = 0, response: Any)
}
