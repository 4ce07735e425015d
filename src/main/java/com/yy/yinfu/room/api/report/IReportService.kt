package com.yy.yinfu.room.api.report

import android.content.Context

/**
 * Reports a user: the report dialog, a user's profile, or the chat lines a user sent.
 */
interface IReportService {
    /**
     * Opens the report dialog for uid over context.
     */
    fun showReport(uid: Long, index: Int, context: Context)

    fun reportGuest(uid: Long)

    fun reportMessage(uid: Long, message: List<ReportMessage>)
}
