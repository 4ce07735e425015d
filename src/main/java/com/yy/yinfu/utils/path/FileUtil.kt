/*
 * Helpers for the app's cache directory. They find the directory, name new files inside it, and
 * measure or delete file trees by walking them recursively. The size and delete helpers catch
 * every exception and only log it.
 */
package com.yy.yinfu.utils.path

import java.io.File
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs

class FileUtil {

    companion object {
        fun getCacheFile(): File? {
            return StorageDirs.getCacheDir(AppContext.getContext())
        }

        /**
         * The prefix is added as is after the timestamp, so pass the dot yourself: ".png" gives
         * names like 1700000000000.png. A null subDir puts the file straight in the cache
         * directory.
         */
        fun createTempImage(prefix: String = "jpg", subDir: String? = null, ): File {
            val dir = File(StorageDirs.getCacheDir(AppContext.getContext()), "${File.separator}${subDir ?: ""}")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Only a path is returned; no file is created on disk.
            return File(
                dir,
                "${File.separator}${System.currentTimeMillis()}${prefix}"
            )
        }


        /**
         * Adds up the sizes of all files below a directory; a folder holding 100 and 200 byte
         * files gives 300. A null file gives 0. Any exception, including a null listing, makes the
         * whole call return 0 instead of a partial sum.
         */
        fun getFileSize(file: File?): Long {
            try {
                if (file == null) {
                    return 0
                }
                return if (file.isDirectory) {
                    file.listFiles().fold(0L) { sum, child -> sum + getFileSize(child) }
                } else {
                    file.length()
                }
            } catch (e: Exception) {
                KLog.i("FileUtil", "[dev][getFileSize][$e]")
            }
            return 0
        }

        /**
         * Removes regular files one by one. Directories are emptied but not deleted. An exception
         * stops the walk, so the remaining entries are left in place.
         */
        fun deleteFile(file: File?) {
            try {
                if (file == null) {
                    return
                }
                if (file.isDirectory) {
                    file.listFiles().forEach {
                        deleteFile(it)
                    }
                } else {
                    file.delete()
                }
            } catch (e: Exception) {
                KLog.i("FileUtil", "[dev][deleteFile][$e]")
            }
        }
    }
}
