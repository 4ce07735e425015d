package com.yy.yinfu.uilib.dialog

/**
 * What a report is about; NOREPORTTYPE until the user picks one.
 */
enum class ReportType {
    REPORT_ROOM,
    REPORT_CHEAT,
    REPORT_MIC,
    REPORT_INFO,
    NOREPORTTYPE
}
