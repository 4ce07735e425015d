/*
 * Builds nano protobuf requests for the mv service and sends each one through the ITransmitService
 * that Axis provides. Each reply is turned into its bare response type by the matching mapper
 * object. Each public method fills a request message inside apply and wraps it with
 * createMessageSvcReq, using a function-name string. It then chains map onto the Observable that
 * sendRequest returns. No state is kept between calls, because the transmit service is looked up
 * again on every call.
 */
package com.yy.yinfu.room.mv

import com.google.protobuf.nano.MessageNano
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import io.reactivex.Observable
import proto.nano.Mv.MvEndReq
import proto.nano.Mv.MvEndRsp
import proto.nano.Mv.MvPlayingInfoReq
import proto.nano.Mv.MvPlayingInfoRsp
import proto.nano.Mv.MvRecordPingReq
import proto.nano.Mv.MvRecordPingRsp
import proto.nano.Mv.MvSaveRecordReq
import proto.nano.Mv.MvSaveRecordRsp
import proto.nano.Mv.MvSwitchSongReq
import proto.nano.Mv.MvSwitchSongRsp
import proto.nano.Mv.MvSwitchStatusReq
import proto.nano.Mv.MvSwitchStatusRsp
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

/**
 *  Mv Service Impl.
 */
@ServiceRegistration
class MvServiceImpl : IMvService {

    /**
     * Every request targets the service name "svc_yf_mv". funName names the call, and decoder is
     * the response class T, which must be the same type that the later mapper unwraps.
     */
    private fun <T : MessageNano> createMessageSvcReq(
        funName: String, message: MessageNano, decoder: Class<T>
    ): MessageSvcReq<T> {
        return MessageSvcReq("svc_yf_mv", funName, message, decoder)
    }

    /**
     * Fills MvEndReq from id, sessionId and roomId, sends it as "MvEndReq", and emits the
     * unwrapped MvEndRsp.
     */
    override fun mvEndReq(id: Long, sessionId: String, roomId: Long): Observable<MvEndRsp>? {
        val message = MvEndReq().apply {
            this.id = id
            this.sessionId = sessionId
            this.roomId = roomId
        }
        // If Axis has no ITransmitService registered, or sendRequest returns null, this method
        // returns null instead of an Observable; every other method here behaves the same way.
        return Axis.getService(ITransmitService::class.java)?.run {
            sendRequest(createMessageSvcReq("MvEndReq", message, MvEndRsp::class.java))?.map(MvEndRspMapper)
        }
    }

    /**
     * Follows the same flow as mvEndReq but adds the status field, and the request goes out under
     * "MvSwitchStatusReq".
     */
    override fun mvSwithStatusReq(id: Long, status: Int, sessionId: String, roomId: Long): Observable<MvSwitchStatusRsp>? {
        val message = MvSwitchStatusReq().apply {
            this.id = id
            this.status = status
            this.sessionId = sessionId
            this.roomId = roomId
        }
        return Axis.getService(ITransmitService::class.java)?.run {
            sendRequest(
                createMessageSvcReq<MvSwitchStatusRsp>(
                    "MvSwitchStatusReq", message, MvSwitchStatusRsp::class.java
                )
            )?.map(MvSwitchStatusRspMapper)
        }
    }

    /**
     * Sends only id and roomId; this request sets no session id.
     */
    override fun mvSwitchSongReq(id: Long, roomId: Long): Observable<MvSwitchSongRsp>? {
        val message = MvSwitchSongReq().apply {
            this.id = id
            this.roomId = roomId
        }

        return Axis.getService(ITransmitService::class.java)?.run {
            sendRequest(
                createMessageSvcReq<MvSwitchSongRsp>(
                    "MvSwitchSongReq", message, MvSwitchSongRsp::class.java
                )
            )?.map(MvSwitchSongRspMapper)
        }
    }

    /**
     * Identifies the record by recordId alone, with no room or session fields.
     */
    override fun mvSaveRecordReq(recordId: Long): Observable<MvSaveRecordRsp>? {
        val message = MvSaveRecordReq().apply {
            this.recordId = recordId
        }

        return Axis.getService(ITransmitService::class.java)?.run {
            sendRequest(
                createMessageSvcReq<MvSaveRecordRsp>(
                    "MvSaveRecordReq", message, MvSaveRecordRsp::class.java
                )
            )?.map(MvSaveRecordRspMapper)
        }
    }

    /**
     * Carries the session and room but no id.
     */
    override fun mvRecordPingReq(sessionId: String, roomId: Long): Observable<MvRecordPingRsp>? {
        val message = MvRecordPingReq().apply {
            this.sessionId = sessionId
            this.roomId = roomId
        }

        return Axis.getService(ITransmitService::class.java)?.run {
            sendRequest(
                createMessageSvcReq<MvRecordPingRsp>(
                    "MvRecordPingReq", message, MvRecordPingRsp::class.java
                )
            )?.map(MvRecordPingRspMapper)
        }
    }

    override fun mvPlayingInfoReq(roomId: Long): Observable<MvPlayingInfoRsp>? {
        val message = MvPlayingInfoReq().apply {
            this.roomId = roomId
        }
        // Unlike the other methods, the function-name string here is not the request type's name:
        // the MvPlayingInfoReq message is sent as "MvGetPlayingInfoReq".
        return Axis.getService(ITransmitService::class.java)?.run {
            sendRequest(
                createMessageSvcReq<MvPlayingInfoRsp>("MvGetPlayingInfoReq",
                    message, MvPlayingInfoRsp::class.java))?.map(MvPlayingInfoRspMapper)
        }
    }
}
