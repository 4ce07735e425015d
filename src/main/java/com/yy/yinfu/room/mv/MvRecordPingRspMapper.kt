/*
 * Unwraps a MessageSvcRsp into its bare MvRecordPingRsp message; MvServiceImpl.mvRecordPingReq
 * passes this stateless object to Observable.map.
 */
package com.yy.yinfu.room.mv

import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import proto.nano.Mv.MvRecordPingRsp

/**
 *  Mv Record Ping Rsp Mapper.
 */
object MvRecordPingRspMapper : Function<MessageSvcRsp<MvRecordPingRsp>, MvRecordPingRsp> {
    override fun apply(rsp: MessageSvcRsp<MvRecordPingRsp>): MvRecordPingRsp {
        return unwrap(rsp)
    }

    /**
     * Returns only the message field and drops the wrapper around it.
     */
    private fun unwrap(rsp: MessageSvcRsp<MvRecordPingRsp>): MvRecordPingRsp {
        return rsp.message
    }
}
