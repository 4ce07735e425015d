package com.yy.yinfu.utils.path

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object PathUtil {

    /**
     * The file path of a file uri, or of a media content uri (its data column); null when the uri
     * names no file.
     */
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        // use closes the cursor on every path, including the early return. A null or empty cursor
        // gives null.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }
}
