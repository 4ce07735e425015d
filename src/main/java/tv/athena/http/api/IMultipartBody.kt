/*
 * Describes one file part of a multipart body: its name, MIME type and file.
 */
package tv.athena.http.api

import java.io.File

interface IMultipartBody {

    val name: String

    val mimeType: String?

    val fileName: String

    val file: File

    companion object
}
