package tv.athena.util.file

import java.io.File

object FileUtils {

    /**
     * Copies the file at src to dst, replacing it; false when the copy fails.
     */
    fun copyFile(src: String, dst: String): Boolean = try {
        // copyTo creates missing parent folders of dst. A missing src throws, which gives false.
        File(src).copyTo(File(dst), true)
        true
    } catch (e: Exception) {
        false
    }

    fun deleteFile(path: String): Boolean = File(path).delete()
}
