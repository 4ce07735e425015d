package tv.athena.util.file

import java.io.File

object FileChecker {

    /**
     * Whether files can be written in the folder at path; the folder is created if missing.
     */
    fun isWritable(path: String): Boolean {
        val dir = File(path)
        if (!dir.exists()) {
            // The result of mkdirs is not kept; the checks below show whether it worked.
            dir.mkdirs()
        }
        return dir.isDirectory && dir.canWrite()
    }
}
