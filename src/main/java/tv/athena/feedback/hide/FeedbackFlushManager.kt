package tv.athena.feedback.hide

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import tv.athena.core.axis.Axis
import tv.athena.feedback.hide.logflush.FeedbackEventBroadcastreceiver
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessUtil
import tv.athena.util.taskexecutor.CoroutinesTask

/**
 * Gets every process of the app to write its buffered log lines before a feedback zips the logs.
 * The requester broadcasts start; each other process answers, flushes and broadcasts end
 * (FeedbackEventBroadcastreceiver, registered in every process). Runs on the main thread.
 */
object FeedbackFlushManager {

    private const val TAG = "feedback_FeedbackFlushManager"

    /**
     * How long the requester waits for the other processes to answer, and at most for all of
     * them to finish.
     */
    private const val RESPONSE_WAIT_MS = 500L
    private const val FLUSH_WAIT_MS = 5000L

    private val handler = Handler(Looper.getMainLooper())
    private var lastTaskId = 0
    private var currentTask: FlushLogTask? = null

    fun currentFlushLogTask(): FlushLogTask? = currentTask

    fun registerReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(FeedbackEventBroadcastreceiver.FEEDBACK_START_FLUSH_LOG_ACTION)
        filter.addAction(FeedbackEventBroadcastreceiver.FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION)
        filter.addAction(FeedbackEventBroadcastreceiver.FEEDBACK_END_FLUSH_LOG_ACTION)
        context.registerReceiver(FeedbackEventBroadcastreceiver(), filter)
    }

    /**
     * Flushes the logs of this process and of every process that answers, then calls onFlushed
     * once.
     */
    fun flushLog(context: Context, onFlushed: () -> Unit) {
        // Pre-increment, so the first task gets id 1. The id goes into the start broadcast so that
        // answers can be matched to it.
        val task = FlushLogTask(++lastTaskId, onFlushed)
        // A new request replaces the current task. The older task still finishes through its own
        // timers.
        currentTask = task
        val intent = Intent(FeedbackEventBroadcastreceiver.FEEDBACK_START_FLUSH_LOG_ACTION)
        intent.putExtra(FeedbackEventBroadcastreceiver.EXTRA_SEND_PROCESS, ProcessUtil.currentProcessName())
        intent.putExtra(FeedbackEventBroadcastreceiver.EXTRA_FLUSH_TASK_ID, task.taskId)
        context.sendBroadcast(intent)
        CoroutinesTask {
            Axis.getService(ILogService::class.java)?.flush()
        }.onError { task.onOwnFlushEnd() }.onResponse { task.onOwnFlushEnd() }.run()
        // After 500 ms, a process that has not answered yet is no longer waited for.
        handler.postDelayed({ task.onResponseWaitEnd() }, RESPONSE_WAIT_MS)
        // Hard limit: at 5000 ms the task finishes even if some processes are still flushing.
        handler.postDelayed({ task.finish() }, FLUSH_WAIT_MS)
    }

    class FlushLogTask(val taskId: Int, private val onFlushed: () -> Unit) {

        private val flushingProcesses = mutableSetOf<String?>()
        private var ownFlushEnded = false
        private var responseWaitEnded = false
        private var finished = false

        fun onResponseStartFlush(process: String?) {
            flushingProcesses.add(process)
        }

        /**
         * An end from a process that never answered removes nothing and only rechecks the other
         * conditions.
         */
        fun onEndFlush(process: String?) {
            flushingProcesses.remove(process)
            finishIfDone()
        }

        fun onOwnFlushEnd() {
            ownFlushEnded = true
            finishIfDone()
        }

        fun onResponseWaitEnd() {
            responseWaitEnded = true
            finishIfDone()
        }

        private fun finishIfDone() {
            // For example, if no other process answers, the task finishes once this process's
            // flush ends and 500 ms have passed.
            if (ownFlushEnded && responseWaitEnded && flushingProcesses.isEmpty()) finish()
        }

        fun finish() {
            // Both finishIfDone and the 5 s timer can get here. This guard makes onFlushed run
            // only once.
            if (finished) return
            finished = true
            KLog.i(TAG, "flush task $taskId ended, still flushing: $flushingProcesses")
            // Cleared only while this task is still current, so an older task finishing late does
            // not drop a newer one.
            if (currentTask === this) currentTask = null
            onFlushed()
        }
    }
}
