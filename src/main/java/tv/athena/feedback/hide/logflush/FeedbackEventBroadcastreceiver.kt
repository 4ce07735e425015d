/*
 * Runs a cross-process log flush handshake over broadcasts. A process that gets a start request
 * from another process replies with a response broadcast, flushes its log service on a coroutine
 * task, and then broadcasts an end notice. Response and end notices carry the requester's name as
 * the origin and echo its task id. Only the origin process acts on them, and only when the current
 * task in FeedbackFlushManager has that id; the replying process name is then passed to the task.
 */
package tv.athena.feedback.hide.logflush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tv.athena.core.axis.Axis
import tv.athena.feedback.hide.FeedbackFlushManager
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessUtil
import tv.athena.util.taskexecutor.CoroutinesTask

/**
 * 反馈日志落盘前触发广播receiver
 */
class FeedbackEventBroadcastreceiver: BroadcastReceiver() {

    private val TAG = "FeedbackEventBroadcastreceiver"

    companion object {
        // 请求开始落盘Action
        val FEEDBACK_START_FLUSH_LOG_ACTION = "FEEDBACK_START_FLUSH_LOG_ACTION"

        // 响应开始落盘Action
        val FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION = "FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION"

        // 结束落盘Action
        val FEEDBACK_END_FLUSH_LOG_ACTION = "FEEDBACK_END_FLUSH_LOG_ACTION"

        // 落盘任务执行id
        val EXTRA_FLUSH_TASK_ID = "EXTRA_FLUSH_TASK_ID"

        // 发送广播的进程名称
        val EXTRA_SEND_PROCESS = "EXTRA_SEND_PROCESS"

        // 源进程名称
        val EXTRA_ORIGIN_PROCESS = "EXTRA_ORIGIN_PROCESS"
    }

    override fun onReceive(context: Context, intent: Intent) {
        KLog.i(TAG, "onReceive action ${intent.action}")
        // Actions other than these three are ignored.
        when(intent.action) {
            FEEDBACK_START_FLUSH_LOG_ACTION -> onReceiveStartFlush(context, intent)
            FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION -> onReceiveResponseStartFlush(context, intent)
            FEEDBACK_END_FLUSH_LOG_ACTION -> onReceiveEndFlush(context, intent)
        }
    }

    // 接收开始落盘请求
    private fun onReceiveStartFlush(context: Context, receiveIntent: Intent) {
        val currentProcessName = ProcessUtil.currentProcessName()
        // 发消息的进程不处理
        if (currentProcessName == receiveIntent.getStringExtra(EXTRA_SEND_PROCESS)) {
            return
        }
        // The response goes out before the flush starts, so the requester learns which processes
        // are taking part before any end notice arrives.
        sendResponseStartFlush(context, receiveIntent)
        // 刷新日志后通知结束，出错时同样通知结束
        CoroutinesTask({
            Axis.getService(ILogService::class.java)?.flush()
        }).errorOn(CoroutinesTask.UI)
                .runOn(CoroutinesTask.UI)
                .onError {
                    sendEndFlush(context, receiveIntent)
                }
                .onResponse {
                    sendEndFlush(context, receiveIntent)
                }
                .run()
    }

    // 发送响应开始通知
    private fun sendResponseStartFlush(context: Context, receiveIntent: Intent) {
        KLog.i(TAG, "sendResponseStartFlush")
        val sendIntent = Intent(FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION)
        sendIntent.putExtra(EXTRA_SEND_PROCESS, ProcessUtil.currentProcessName())
        // The requester's sender name becomes the origin, which is how the reply is routed back to
        // it.
        sendIntent.putExtra(EXTRA_ORIGIN_PROCESS, receiveIntent.getStringExtra(EXTRA_SEND_PROCESS))
        // A missing id becomes 0 here, and the receiving side reads it with the same default of 0.
        sendIntent.putExtra(EXTRA_FLUSH_TASK_ID, receiveIntent.getIntExtra(EXTRA_FLUSH_TASK_ID, 0))
        context.sendBroadcast(sendIntent)
    }

    // 发送响应结束通知
    private fun sendEndFlush(context: Context, receiveIntent: Intent) {
        KLog.i(TAG, "sendEndFlush")
        val sendIntent = Intent(FEEDBACK_END_FLUSH_LOG_ACTION)
        sendIntent.putExtra(EXTRA_SEND_PROCESS, ProcessUtil.currentProcessName())
        sendIntent.putExtra(EXTRA_ORIGIN_PROCESS, receiveIntent.getStringExtra(EXTRA_SEND_PROCESS))
        sendIntent.putExtra(EXTRA_FLUSH_TASK_ID, receiveIntent.getIntExtra(EXTRA_FLUSH_TASK_ID, 0))
        context.sendBroadcast(sendIntent)
    }

    // 接收到结束通知
    private fun onReceiveEndFlush(context: Context, receiveIntent: Intent) {
        KLog.i(TAG, "onReceiveEndFlush")
        val currentProcessName = ProcessUtil.currentProcessName()
        // 非发消息进程广播不处理
        if (currentProcessName == null || currentProcessName != receiveIntent.getStringExtra(EXTRA_ORIGIN_PROCESS)) {
            return
        }

        val task = FeedbackFlushManager.currentFlushLogTask() ?: return
        // End notices for an older or different task id are dropped.
        if (task.taskId != receiveIntent.getIntExtra(EXTRA_FLUSH_TASK_ID, 0)) return
        // The sender extra here names the process that finished flushing, not the requester.
        task.onEndFlush(receiveIntent.getStringExtra(EXTRA_SEND_PROCESS))
    }

    // 接收到已经获得响应
    private fun onReceiveResponseStartFlush(content: Context, receiveIntent: Intent) {
        KLog.i(TAG, "onReceiveResponseStartFlush")
        val currentProcessName = ProcessUtil.currentProcessName()
        // 非发消息进程广播不处理
        if (currentProcessName == null || currentProcessName != receiveIntent.getStringExtra(EXTRA_ORIGIN_PROCESS)) {
            return
        }

        val task = FeedbackFlushManager.currentFlushLogTask() ?: return
        if (task.taskId != receiveIntent.getIntExtra(EXTRA_FLUSH_TASK_ID, 0)) return
        // Reports which process agreed to flush for this task.
        task.onResponseStartFlush(receiveIntent.getStringExtra(EXTRA_SEND_PROCESS))
    }
}
