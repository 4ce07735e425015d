package tv.athena.klog.hide.writer

import android.os.Looper
import android.os.Process
import android.util.Log
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import tv.athena.klog.api.IKLogFlush
import tv.athena.klog.hide.util.BundleMessage

/**
 * Hands log lines and commands to WriteLogThread through a queue; the thread does the file work
 * in FileLog. Whatever is sent before prepare() is dropped.
 */
object LogWriter {

    /**
     * lockCondition belongs to lock, and signal is only legal while holding it.
     */
    class LockHolder {
        val lock = ReentrantLock()
        val lockCondition = lock.newCondition()
    }

    val lockHolder = LockHolder()

    private val queue = ConcurrentLinkedQueue<BundleMessage>()

    @Volatile
    private var writeThread: WriteLogThread? = null

    /**
     * Read once. 0 when there is no main looper.
     */
    private val mainTid by lazy { Looper.getMainLooper()?.thread?.id ?: 0L }

    /**
     * Synchronized so two callers start only one thread. Being a daemon, it does not keep the
     * process alive.
     */
    @Synchronized
    fun prepare() {
        if (writeThread == null) {
            writeThread = WriteLogThread(queue).apply {
                name = "KLog-Writer"
                isDaemon = true
                start()
            }
        }
    }

    /**
     * Command 1 reuses fields: the directory in namePrefix, the cache directory in tag, the prefix
     * in msg, the level in line. The writer thread reads them from these same fields.
     */
    fun start(logDir: String, cacheDir: String, namePrefix: String, level: Int) = send(1) {
        this.namePrefix = logDir
        this.tag = cacheDir
        this.msg = namePrefix
        this.line = level
    }

    fun setLogLevel(level: Int) = send(4) { line = level }

    /**
     * The size rides in the what field.
     */
    fun setLogCacheMaxSize(maxSize: Int) = send(5) { what = maxSize }

    fun setConsoleEnabled(enabled: Boolean) = send(6) { use = enabled }

    /**
     * The callback comes from the writer thread once the lines sent before are in the file; at
     * once with false when the writer was never prepared.
     */
    fun flush(callback: IKLogFlush?) {
        // send fails only when the writer was never prepared.
        if (!send(2) { flushCallback = callback }) {
            callback?.callback(false)
        }
    }

    fun release() = send(3) {}

    fun verbose(tag: String, fileName: String, funcName: String, line: Int, tid: Long, msg: String) =
        write(Log.VERBOSE, tag, fileName, funcName, line, tid, msg)

    fun debug(tag: String, fileName: String, funcName: String, line: Int, tid: Long, msg: String) =
        write(Log.DEBUG, tag, fileName, funcName, line, tid, msg)

    fun info(tag: String, fileName: String, funcName: String, line: Int, tid: Long, msg: String) =
        write(Log.INFO, tag, fileName, funcName, line, tid, msg)

    fun warn(tag: String, fileName: String, funcName: String, line: Int, tid: Long, msg: String) =
        write(Log.WARN, tag, fileName, funcName, line, tid, msg)

    fun error(tag: String, fileName: String, funcName: String, line: Int, tid: Long, msg: String) =
        write(Log.ERROR, tag, fileName, funcName, line, tid, msg)

    /**
     * Packs a line into the message fields in the order WriteLogThread hands them to
     * FileLog.logWrite(level, tag, fileName, funcName, line, pid, tid, mainTid, msg).
     */
    private fun write(priority: Int, tag: String, fileName: String, funcName: String, line: Int, tid: Long, msg: String) {
        // pid goes in size, the caller's thread id in mid, and the main thread's id in tid.
        send(7) {
            this.line = priority
            this.fileName = tag
            this.funcName = fileName
            this.logDir = funcName
            this.pid = line
            this.size = Process.myPid()
            this.mid = tid
            this.tid = mainTid
            this.mmapDir = msg
        }
    }

    private fun send(what: Int, fill: BundleMessage.() -> Unit): Boolean {
        // Before prepare() the message is dropped and false returned.
        if (writeThread == null) {
            return false
        }
        val message = BundleMessage.obtain()
        // The command code rides in the level field: 1 start, 2 flush, 3 release, 4 level, 5 cache
        // size, 6 console, 7 a line.
        message.level = what
        message.fill()
        lockHolder.lock.withLock {
            queue.offer(message)
            lockHolder.lockCondition.signal()
        }
        return true
    }
}
