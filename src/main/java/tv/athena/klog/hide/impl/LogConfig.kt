/*
 * Collects logging settings through chained setters and, on the first apply(), picks a writable
 * log directory and starts LogWriter with those settings. The consume flag splits the object's
 * life into two phases. Before apply, every setter only stores its value. After apply, logLevel
 * and singleLogMaxSize also push their value straight to LogWriter, and processTag is ignored. A
 * repeated apply does nothing.
 */
package tv.athena.klog.hide.impl

import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.klog.api.ILogConfig
import tv.athena.klog.hide.writer.LogWriter
import tv.athena.util.AppContext
import tv.athena.util.ProcessUtil
import tv.athena.util.StorageDirs
import tv.athena.util.file.FileChecker

object LogConfig : ILogConfig {
    /**
     * Set to true only by the first apply() and never cleared, so it marks whether LogWriter has
     * been started.
     */
    private val consume = AtomicBoolean(false)

    private var TAG: String = "LogConfig"

    private var logPath: String? = null

    private var maxSize: Int = 0

    private var level: Int = 0

    private var processTag: String = ""

    /**
     * Defaults to 100 MiB (104857600 bytes); it is read only through getLogCacheMaxSize and is not
     * passed to LogWriter here.
     */
    private var logCacheMaxSize: Long = 100L * 1024 * 1024

    override fun processTag(processTag: String): ILogConfig {
        // Example: the tag "app" in process "com.x:push" becomes "app__com-x-push"; if the process
        // name is null, the result is "app__".
        if (!consume.get()) {
            // the process name, with '.' and ':' turned into '-', is appended to the tag
            this.processTag =
                processTag + "__" + (ProcessUtil.currentProcessName()?.replace(".", "-")?.replace(":", "-") ?: "")
        }
        return this
    }

    override fun logLevel(level: Int): ILogConfig {
        this.level = level
        if (consume.get()) {
            LogWriter.setLogLevel(level)
        }
        return this
    }

    override fun singleLogMaxSize(maxSize: Int): ILogConfig {
        this.maxSize = maxSize
        if (consume.get()) {
            LogWriter.setLogCacheMaxSize(maxSize)
        }
        return this
    }

    /**
     * A name is taken under StorageDirs.getDir; set before apply.
     */
    override fun logPath(path: String): ILogConfig {
        logPath = File(StorageDirs.getDir(AppContext.getContext()), path).path
        return this
    }

    fun getLogLevel() = level

    fun getLogPath() = logPath

    override fun logCacheMaxSiz(maxSize: Long): ILogConfig {
        logCacheMaxSize = maxSize
        return this
    }

    fun getLogCacheMaxSize() = logCacheMaxSize

    override fun apply() {
        Log.i(TAG, "apply")
        // getAndSet checks and marks in one atomic step, so two racing apply calls still start the
        // writer only once.
        if (!consume.getAndSet(true)) {
            if (logPath == null) {
                logPath = File(StorageDirs.getDir(AppContext.getContext()), "logs").path
            }
            logPath!!.apply {
                // A path that is not writable is replaced by filesDir/logs, which is created if it
                // is missing.
                if (!FileChecker.isWritable(this)) {
                    // if the log path is not writable, fall back to app private directory
                    File(AppContext.getContext().filesDir, "logs").apply {
                        if (!exists()) {
                            mkdirs()
                        }
                        logPath = absolutePath
                    }
                }
            }
            Log.e("LogService", "path = $logPath")
            // prepare() runs before the level, size and console settings are pushed and before
            // start().
            LogWriter.prepare()
            LogWriter.setLogLevel(level)
            LogWriter.setLogCacheMaxSize(maxSize)
            LogWriter.setConsoleEnabled(false)
            LogWriter.start(logPath!!, File(AppContext.getContext().filesDir, "log").path, processTag, level)
        }
    }
}
