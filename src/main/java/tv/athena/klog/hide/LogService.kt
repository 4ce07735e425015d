/*
 * Provides the log service that configures logging, lists log files, flushes pending output and
 * releases the writer. init fills LogConfig with a 100 MiB cache limit, 4 MiB per file, the
 * default level and the KLog path before LogInitializer.init runs, and fileLogList reads that path
 * back.
 */
package tv.athena.klog.hide

import android.util.Log
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.AxisLifecycle
import tv.athena.klog.api.IKLogFlush
import tv.athena.klog.api.ILogConfig
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.LogLevel
import tv.athena.klog.hide.impl.LogConfig
import tv.athena.klog.hide.util.FileComparator
import tv.athena.klog.hide.util.LogInitializer
import tv.athena.klog.hide.writer.LogWriter
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@ServiceRegistration
class LogService : ILogService, AxisLifecycle {

    override fun config(): ILogConfig {
        return LogConfig
    }


    override fun init() {
        Log.e("LogService", "------LogService init--------")
        LogConfig.logCacheMaxSiz(100 * 1024 * 1024L)
            .logLevel(LogLevel.defaultLevel())
            .singleLogMaxSize(4 * 1024 * 1024)
            .logPath("KLog")
        LogInitializer.init()
    }

    /**
     * Keeps only .txt or .zip files, matched anywhere in the name, so "a.txt.bak" also counts, and
     * sorts them with FileComparator. A missing or unlistable directory, or no matches, gives an
     * empty array.
     */
    override fun fileLogList(): Array<File> {
        val reportDir = File(LogConfig.getLogPath() ?: "")
        if (!reportDir.exists()) {
            return emptyArray()
        }
        val files = reportDir.listFiles() ?: return emptyArray()
        val arrayList = arrayListOf<File>()
        for (file in files) {
            if (file.name.contains(".txt") || file.name.contains(".zip")) {
                arrayList.add(file)
            }
        }
        if (arrayList.isEmpty()) {
            return emptyArray()
        }
        return arrayList.toTypedArray().apply {
            sortWith(FileComparator())
        }
    }

    /**
     * Blocks the caller until the writer calls back or five seconds pass. The await result is
     * ignored, so a timeout returns the same way as a finished flush.
     */
    override fun flush() {
        val written = CountDownLatch(1)
        LogWriter.flush(object : IKLogFlush {
            override fun callback(finish: Boolean) = written.countDown()
        })
        // A flush that throws on the writer thread never calls back.
        written.await(5, TimeUnit.SECONDS)
    }

    override fun unInit() {
        LogWriter.release()
    }
}
