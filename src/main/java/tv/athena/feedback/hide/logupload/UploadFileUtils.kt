package tv.athena.feedback.hide.logupload

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import tv.athena.klog.api.KLog

/**
 * Files of a feedback upload: the zip of the logs and the user's images, and the images made
 * smaller.
 */
object UploadFileUtils {

    private const val TAG = "feedback_UploadFileUtils"

    /**
     * Images at this size or above are scaled down before they are zipped: COMPRESS_SIZE MB.
     */
    fun maxImageSize(): Long = LogUploadTask.COMPRESS_SIZE * 1024L * 1024L

    /**
     * Zips the log files and the files in tempDir (the copied images) into a new zip in zipDir;
     * its path, or null when there is nothing to zip or the zip cannot be written.
     */
    fun zipLogs(tempDir: String, logs: Array<File>?, zipDir: String): String? {
        // Logs come first, then the copied images. A missing tempDir lists as null and adds
        // nothing.
        val files = (logs ?: emptyArray()) + (File(tempDir).listFiles() ?: emptyArray())
        if (files.isEmpty()) {
            return null
        }
        // The millisecond time makes each upload's zip a new file.
        val zip = File(zipDir, "feedback_${System.currentTimeMillis()}.zip")
        return try {
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                files.filter { it.isFile }.forEach {
                    // Entries are named by file name alone. Two files with one name make a
                    // duplicate entry, which throws, so the whole zip fails and null is returned.
                    out.putNextEntry(ZipEntry(it.name))
                    it.inputStream().use { input -> input.copyTo(out) }
                    out.closeEntry()
                }
            }
            zip.path
        } catch (e: Exception) {
            KLog.e(TAG, "zipLogs", e)
            // A half-written zip is removed, so a failed call never leaves a file behind.
            zip.delete()
            null
        }
    }

    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()

    /**
     * Writes the bitmap as dir/fileName in the given format; its path, or "" for no bitmap.
     */
    fun saveBitmap(bitmap: Bitmap?, fileName: String, dir: String, format: Bitmap.CompressFormat): String {
        // No file is written for a null bitmap.
        bitmap ?: return ""
        val file = File(dir, fileName)
        // Quality 100 is ignored by the lossless formats.
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.path
    }
}
