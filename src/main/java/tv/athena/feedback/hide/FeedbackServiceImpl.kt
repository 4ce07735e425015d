package tv.athena.feedback.hide

import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.AxisLifecycle
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.feedback.hide.logupload.LogUploadTask
import tv.athena.util.AppContext

/**
 * Started through Axis in each process, it registers the log flush receiver there. A feedback
 * first gets all processes to flush their logs, then zips and uploads them.
 */
@ServiceRegistration
class FeedbackServiceImpl : IFeedbackService, AxisLifecycle {

    /**
     * Each process registers the receiver here so it can answer flush requests from the other
     * processes.
     */
    override fun init() = FeedbackFlushManager.registerReceiver(AppContext.getContext())

    override fun unInit() {}

    override fun sendNewLogUploadFeedback(feedbackData: FeedbackData) {
        FeedbackFlushManager.flushLog(AppContext.getContext()) {
            // The upload starts only after the flush ends or hits the 5 s limit, so the zip holds
            // the lines that were flushed in time.
            LogUploadTask(feedbackData).excute()
        }
    }
}
