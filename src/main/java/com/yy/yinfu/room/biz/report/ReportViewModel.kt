/*
 * Forwards reports to IReportService and builds the chat report from cached message bodies around
 * a start position.
 */
package com.yy.yinfu.room.biz.report

import android.app.Application
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.room.api.report.IReportService
import com.yy.yinfu.room.api.report.ReportMessage
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import tv.athena.core.axis.Axis

/**
 * @Description
 *      业务处理层
 *
 */
class ReportViewModel(app: Application) : FragmentViewModel(app) {

    /**
     * getMessageCache is called twice from start with count 10, first with false and then with
     * true, and the bodies are appended in that order. If the message service is missing the list
     * is empty, yet it is still sent whenever the report service exists.
     */
    fun reportChatMessage(uid: Long, start: Int) {
        val snapshot = Axis.getService(IMessageBehaviorService::class.java)?.getMessageCache(start, 10,false)
        val snapshotUp = Axis.getService(IMessageBehaviorService::class.java)?.getMessageCache(start, 10,true)
        val reportMessages: MutableList<ReportMessage> = mutableListOf()
        snapshot?.forEach {
            reportMessages.add(ReportMessage(it.msgBody))
        }

        snapshotUp?.forEach {
            reportMessages.add(ReportMessage(it.msgBody))
        }
        Axis.getService(IReportService::class.java)?.reportMessage(uid, reportMessages)
    }

    fun reportGuestInfo(uid: Long) {
        Axis.getService(IReportService::class.java)?.reportGuest(uid)
    }

}
