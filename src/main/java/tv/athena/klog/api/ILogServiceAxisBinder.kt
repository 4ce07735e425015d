package tv.athena.klog.api

import tv.athena.core.axis.AxisBinder
import tv.athena.klog.hide.LogService

class `ILogService$$AxisBinder` : AxisBinder<ILogService> {
    override fun buildAxisPoint(c: Class<ILogService>): ILogService {
        // A new LogService for each call.
        return LogService()
    }
}
