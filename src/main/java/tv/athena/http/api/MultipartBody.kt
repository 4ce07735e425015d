package tv.athena.http.api

import java.io.File

/**
 * One file of a multipart upload: sent as the form field name, with fileName as its file name and
 * mimeType as its content type.
 */
class MultipartBody(
    override val mimeType: String?,
    override val name: String,
    override val fileName: String,
    override val file: File
) : IMultipartBody
