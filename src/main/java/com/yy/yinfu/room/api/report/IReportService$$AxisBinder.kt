package com.yy.yinfu.room.api.report

import com.yy.yinfu.room.biz.report.ReportService
import tv.athena.core.axis.AxisBinder

class `IReportService$$AxisBinder` : AxisBinder<IReportService> {
    override fun buildAxisPoint(c: Class<IReportService>): IReportService {
        // Each call builds a new ReportService. Nothing here caches it.
        return ReportService()
    }
}
