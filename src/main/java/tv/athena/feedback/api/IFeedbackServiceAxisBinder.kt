/*
 * Implements AxisBinder for IFeedbackService, returning a new FeedbackServiceImpl on each
 * buildAxisPoint call.
 */
package tv.athena.feedback.api

import tv.athena.core.axis.AxisBinder
import tv.athena.feedback.hide.FeedbackServiceImpl

class `IFeedbackService$$AxisBinder` : AxisBinder<IFeedbackService> {
    override fun buildAxisPoint(clazz: Class<IFeedbackService>): IFeedbackService {
        return FeedbackServiceImpl()
    }
}
