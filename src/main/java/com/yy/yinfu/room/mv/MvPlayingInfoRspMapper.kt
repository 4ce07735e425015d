/*
 * Unwraps a MessageSvcRsp into its bare MvPlayingInfoRsp message; MvServiceImpl.mvPlayingInfoReq
 * passes this stateless object to Observable.map.
 */
package com.yy.yinfu.room.mv

import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import proto.nano.Mv.MvPlayingInfoRsp

/**
 *  Mv Playing Info Rsp Mapper.
 */
object MvPlayingInfoRspMapper : Function<MessageSvcRsp<MvPlayingInfoRsp>, MvPlayingInfoRsp> {
    override fun apply(rsp: MessageSvcRsp<MvPlayingInfoRsp>): MvPlayingInfoRsp {
        return unwrap(rsp)
    }

    /**
     * Returns only the message field and drops the wrapper around it.
     */
    private fun unwrap(rsp: MessageSvcRsp<MvPlayingInfoRsp>): MvPlayingInfoRsp {
        return rsp.message
    }
}
