/*
 * Unwraps a MessageSvcRsp into its bare MvEndRsp message; MvServiceImpl.mvEndReq passes this
 * stateless object to Observable.map.
 */
package com.yy.yinfu.room.mv

import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import proto.nano.Mv.MvEndRsp

/**
 *  Mv End Rsp Mapper.
 */
object MvEndRspMapper : Function<MessageSvcRsp<MvEndRsp>, MvEndRsp> {
    override fun apply(rsp: MessageSvcRsp<MvEndRsp>): MvEndRsp {
        return unwrap(rsp)
    }

    private fun unwrap(rsp: MessageSvcRsp<MvEndRsp>): MvEndRsp {
        return rsp.message
    }
}
