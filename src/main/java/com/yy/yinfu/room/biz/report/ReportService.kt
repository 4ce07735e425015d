/*
 * Implements the room report API: showReport opens a ReportDialog for the given user and index,
 * while reportGuest and reportMessage each wrap a RoomComplain protobuf request in a MessageSvcReq
 * addressed to SERVER_NAME and pass it to the ITransmitService obtained through Axis. Each request
 * is labelled with the simple class name of its own protobuf type, and both expect a
 * PJbPublicMessageRes reply. Replies and errors are discarded, so callers get no result back.
 */
package com.yy.yinfu.room.biz.report

import android.annotation.SuppressLint
import android.content.Context
import com.yy.yinfu.room.api.report.IReportService
import com.yy.yinfu.room.api.report.ReportMessage
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import proto.nano.RoomComplain
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

@ServiceRegistration
class ReportService : IReportService {
    override fun showReport(uid: Long, index: Int, context: Context) {
        ReportDialog.newInstance(uid, index).show(context)
    }

    companion object {
        private const val SERVER_NAME = "svc_yf_punishcenter"
    }

    @SuppressLint("CheckResult")
    override fun reportGuest(uid: Long) {
        // The second argument is only the label taken from a throwaway PJbUserProfileReq's class
        // name; the actual body is the separate instance below. If no ITransmitService is
        // registered, nothing is sent.
        MessageSvcReq<RoomComplain.PJbPublicMessageRes>(
                SERVER_NAME,
                RoomComplain.PJbUserProfileReq().apply {
                    this.uid = uid
                }.let { req ->
                    req::class.java.simpleName
                },
                RoomComplain.PJbUserProfileReq().apply {
                    this.uid = uid
                },
                RoomComplain.PJbPublicMessageRes::class.java
        ).let { jsonReq ->
            Axis.getService(ITransmitService::class.java)?.sendRequest(jsonReq)?.subscribe({
            }, {
            })
        }
    }

    @SuppressLint("CheckResult")
    override fun reportMessage(uid: Long, message: List<ReportMessage>) {
        MessageSvcReq<RoomComplain.PJbPublicMessageRes>(
                SERVER_NAME,
        RoomComplain.PJbPublicMessageReq().apply {
            this.uid = uid
        }.let { req ->
            req::class.java.simpleName
        },
        RoomComplain.PJbPublicMessageReq().apply {
            this.uid = uid
            // Each ReportMessage becomes one PublicMessage carrying only its text, so three
            // messages give a three-element array and an empty list sends an empty array.
            this.msgs = message.map { item ->
                RoomComplain.PublicMessage().apply {
                    this.msg = item.message
                }
            }.toTypedArray()
        },
                RoomComplain.PJbPublicMessageRes::class.java
        ).let { jsonReq ->
            Axis.getService(ITransmitService::class.java)?.sendRequest(jsonReq)?.subscribe({
            }, {
            })
        }

    }
}
