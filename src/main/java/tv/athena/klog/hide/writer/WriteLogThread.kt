/*
 * Runs an endless loop that takes BundleMessage objects from a shared queue and turns each one
 * into a FileLog call chosen by its level code. The thread waits on LogWriter.lockHolder's
 * condition while the queue is empty. Producers must add to the queue under that lock and signal
 * the condition, or messages wait until another wakeup. Each handled message is recycled after
 * dispatch.
 */
package tv.athena.klog.hide.writer

import android.os.Process
import android.util.Log
import java.util.Queue
import kotlin.concurrent.withLock
import tv.athena.klog.api.KLog
import tv.athena.klog.hide.util.BundleMessage
import tv.athena.util.kotlin.tagOf

/**
 * <p> Log input to file thread</p>
 */
internal class WriteLogThread(private val mQueue: Queue<BundleMessage>) : Thread() {

    val TAG = "WriteLogThread"

    /**
     * Level 2 flushes the log, then reports success to the message's flush callback if it has one.
     * Unrecognised levels do nothing, but the message is still recycled below.
     */
    fun handleMessage(msg: BundleMessage?) {
        val what = msg?.level
        when (what) {
            7 -> {
                FileLog.logWrite(msg.line, msg.fileName, msg.funcName, msg.logDir, msg.pid, msg.size, msg.mid, msg.tid, msg.mmapDir)
            }
            1 -> {
                FileLog.open(msg.namePrefix, msg.tag, msg.msg, msg.line, 0)
            }
            3 -> FileLog.close()
            2 -> {
                FileLog.flush(true)
                msg.flushCallback?.callback(true)
            }
            4 -> FileLog.level(msg.line)
            5 -> FileLog.fileMaxSize(msg.what)
            6 -> FileLog.useConsoleLog(msg.use)
        }
        msg?.recycleUnchecked()
    }

    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND)
        while (true) {
            try {
                LogWriter.lockHolder.lock.withLock {
                    try {
                        // An if rather than a loop, so after a wakeup poll may still return null;
                        // that case is skipped below.
                        if (mQueue.isEmpty()) {
                            LogWriter.lockHolder.lockCondition.await()
                        }
                        val message = mQueue.poll()
                        if (null != message) {
                            handleMessage(message)
                        }
                    } catch (e: Exception) {
                        KLog.d(TAG, e.message ?: "")
                    }
                }
            } catch (e: Exception) {
                Log.i(tagOf(this), "handleMessage exception:" + e.message)
            }
        }
    }
}
