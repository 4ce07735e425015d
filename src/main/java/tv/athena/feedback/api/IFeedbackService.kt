package tv.athena.feedback.api

/**
 *  send feedback msg
 */
interface IFeedbackService {

    /**
     * Whether there is a new log upload, logs reporting
     * @param feedbackData report msg
     */
    fun sendNewLogUploadFeedback(feedbackData: FeedbackData)
}
