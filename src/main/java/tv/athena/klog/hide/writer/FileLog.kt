package tv.athena.klog.hide.writer

import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.athena.klog.hide.util.LogCompress

/**
 * The log files, written from WriteLogThread only. Each line reads
 * "2024-01-02 03:04:05.678 pid-tid[*] L/tag: message" (* on the main thread). A file is named
 * "<namePrefix>_<time it was started>.txt"; once it would outgrow the size limit it is zipped
 * beside itself by LogCompress and a new file is started.
 */
internal object FileLog {

    /**
     * Indexed by Android priority: 2 is V through 7, which is A. Any other value prints '?'.
     */
    private const val LEVELS = "??VDIWEA"

    /**
     * The formatters are shared, which relies on the single writer thread.
     */
    private val lineTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    private val fileTime = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US)

    private var logDir: File? = null

    private var namePrefix = ""

    private var level = 0

    private var maxFileSize = 0

    private var console = false

    private var file: File? = null

    private var writer: BufferedWriter? = null

    /**
     * The cache directory and mode of the memory-mapped writer this stands for are not used: every
     * line goes straight to the file.
     */
    fun open(logDir: String, cacheDir: String, namePrefix: String, level: Int, mode: Int) {
        // Closing first makes the next line start a new file in the new directory.
        close()
        this.logDir = File(logDir)
        this.namePrefix = namePrefix
        this.level = level
    }

    fun logWrite(level: Int, tag: String, fileName: String, funcName: String, line: Int, pid: Int, tid: Long,
                 mainTid: Long, msg: String) {
        // Lines below the level are dropped before both console and file.
        if (level < this.level) {
            return
        }
        if (console) {
            Log.println(level, tag, msg)
        }
        val dir = logDir ?: return
        val text = "${lineTime.format(Date())} $pid-$tid${if (tid == mainTid) "*" else ""} " +
                "${LEVELS.getOrElse(level) { '?' }}/$tag: $msg\n"
        val current = file
        // text.length counts chars, not UTF-8 bytes, so non-ASCII lines can overshoot. With a
        // limit of 1000, a 990-byte file and a 20-char line, the file rotates. A maxFileSize of 0
        // never rotates.
        if (current != null && maxFileSize > 0 && current.length() + text.length > maxFileSize) {
            // Closing first puts every written byte in the file before it is zipped. It is deleted
            // only after compress returns.
            close()
            LogCompress.compress(current)
            current.delete()
        }
        // After close the writer is null, so a new file, named by the current time, takes the
        // line.
        val out = writer ?: newFile(dir)
        out.write(text)
        // Each line is flushed at once, so nothing waits in the buffer between lines.
        out.flush()
    }

    private fun newFile(dir: File): BufferedWriter {
        dir.mkdirs()
        // For example, prefix "KLog" gives "KLog_20240102-030405-678.txt". An empty prefix gets no
        // underscore.
        val name = (if (namePrefix.isEmpty()) "" else namePrefix + "_") + fileTime.format(Date())
        val newFile = File(dir, "$name.txt")
        file = newFile
        // Append mode: two files started in the same millisecond would share one name and continue
        // it.
        return BufferedWriter(OutputStreamWriter(FileOutputStream(newFile, true), Charsets.UTF_8)).also { writer = it }
    }

    /**
     * isSync is ignored; lines are already flushed one by one.
     */
    fun flush(isSync: Boolean) {
        writer?.flush()
    }

    fun close() {
        writer?.close()
        writer = null
        // Cleared so the next line does not size-check a closed file.
        file = null
    }

    fun level(level: Int) {
        this.level = level
    }

    fun fileMaxSize(maxSize: Int) {
        maxFileSize = maxSize
    }

    fun useConsoleLog(use: Boolean) {
        console = use
    }
}
