/*
 * Unwraps a MessageSvcRsp into its bare MvSaveRecordRsp message; MvServiceImpl.mvSaveRecordReq
 * passes this stateless object to Observable.map.
 */
package com.yy.yinfu.room.mv

import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import proto.nano.Mv.MvSaveRecordRsp

/**
 *  Mv Save Record Rsp Mapper.
 */
object MvSaveRecordRspMapper : Function<MessageSvcRsp<MvSaveRecordRsp>, MvSaveRecordRsp> {
    override fun apply(rsp: MessageSvcRsp<MvSaveRecordRsp>): MvSaveRecordRsp {
        return unwrap(rsp)
    }

    /**
     * Returns only the message field and drops the wrapper around it.
     */
    private fun unwrap(rsp: MessageSvcRsp<MvSaveRecordRsp>): MvSaveRecordRsp {
        return rsp.message
    }
}
