/*
 * Zips one file or a directory tree into a sibling archive named after the source's name up to its
 * first dot. compress first writes the archive to a ".tmp" file and then renames it to ".zip",
 * replacing any existing zip, so the .zip name appears only after writing ends. addToZip recurses
 * through directories and builds each entry path from its parent's path. Empty directories get
 * their own entries. Errors while adding are logged, and the stream is still flushed and closed.
 */
package tv.athena.klog.hide.util

import tv.athena.klog.api.KLog
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * @des  日志压缩工具类
 */
object LogCompress {

    /**
     * @param srcFile 要压缩的文件
     */
    fun compress(srcFile: File) {
        val zipFileName = srcFile.name
        val srcParentPath = srcFile.parent
        // For example, "/logs/app-1.log.txt" becomes "/logs/app-1.tmp", and the zip later becomes
        // "/logs/app-1.zip".
        val dstTmpFileName = srcParentPath + File.separator + zipFileName.substring(0, zipFileName.indexOf(".")) + ".tmp"
        compressFile(null, srcFile, dstTmpFileName)

        val tmpZip = File(dstTmpFileName)
        val dstFileName = srcParentPath + File.separator + zipFileName.substring(0, zipFileName.indexOf(".")) + ".zip"
        val file = File(dstFileName)
        renameZip(tmpZip, file)
    }

    private fun compressFile(zos: ZipOutputStream?, srcFile: File, dstFile: String) {
        val zipFile = File(dstFile)
        var zipOutputStream = zos
        // compress passes null, so a new stream over the temp file is opened here; a stream passed
        // in would also be closed by this method.
        if (zipOutputStream == null)
            zipOutputStream = ZipOutputStream(FileOutputStream(zipFile))

        try {
            addToZip(srcFile, zipOutputStream, srcFile.name)
        } catch (e: Exception) {
            KLog.e("LogCompress", "compressFile", e)
        } finally {
            // Closing writes the zip's central directory even when addToZip failed midway, which
            // leaves a partial archive.
            zipOutputStream.flush()
            zipOutputStream.close()
        }
    }

    private fun addToZip(srcFile: File, zos: ZipOutputStream, basePath: String) {
        var path = basePath
        if (srcFile.isFile) {//对每一个文件
            zos.putNextEntry(ZipEntry(path))
            val bis = BufferedInputStream(FileInputStream(srcFile))
            // 读取这个文件
            var len: Int
            // Copies in 1 KB chunks until read returns -1 at end of file.
            val buf = ByteArray(1024)
            while (true) {
                len = bis.read(buf, 0, buf.size)
                if (len == -1) {
                    break
                }
                zos.write(buf, 0, len)
            }
            bis.close()
            zos.closeEntry()
        } else {//是文件夹
            val fileList = srcFile.listFiles()
            if (fileList != null && fileList.isNotEmpty()) {//if it has files && directorys
                for (f in fileList) {//递规，继续读取
                    // Entry names keep the top directory's name as a prefix, so directory "logs"
                    // holding "a.txt" gives "logs" + separator + "a.txt".
                    addToZip(f, zos, path + File.separator + f.name)
                }
            } else {//空目录
                // The trailing separator marks the entry as a directory, so empty folders still
                // appear in the archive.
                zos.putNextEntry(ZipEntry(path + File.separator))
                zos.closeEntry()
            }
        }
    }

    /**
     * 重命名
     */
    private fun renameZip(src: File, dst: File) {
        // If no temp file was produced, any existing zip is left untouched.
        if (src.exists()) {//原文件存在
            if (dst.exists())
                dst.delete() //删除目的地文件
            src.renameTo(dst)//旧文件改为新文件名
        }
    }
}
