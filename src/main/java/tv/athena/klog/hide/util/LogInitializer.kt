package tv.athena.klog.hide.util

import java.io.File
import tv.athena.klog.hide.impl.LogConfig

/**
 * Starts the log files with the settings in LogConfig, then deletes the oldest log files while
 * all of them together are above LogConfig's cache size.
 */
object LogInitializer {

    fun init() {
        LogConfig.processTag("KLog").apply()
        // Without a log path, or when the directory cannot be listed, nothing is cleaned.
        val files = File(LogConfig.getLogPath() ?: return).listFiles { f ->
            f.name.endsWith(".txt") || f.name.endsWith(".zip")
        } ?: return
        files.sortWith(FileComparator())
        var total = 0L
        // Deleted files still count toward the total, so once the cap is passed every older file
        // goes too. With a 100 MB cap and files of 60, 30, 20 and 5 MB, the last two are deleted.
        for (file in files) {
            total += file.length()
            if (total > LogConfig.getLogCacheMaxSize()) {
                file.delete()
            }
        }
    }
}
