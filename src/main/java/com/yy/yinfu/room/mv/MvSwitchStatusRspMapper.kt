/*
 * Unwraps a MessageSvcRsp into its bare MvSwitchStatusRsp message; MvServiceImpl.mvSwithStatusReq
 * passes this stateless object to Observable.map.
 */
package com.yy.yinfu.room.mv

import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import proto.nano.Mv.MvSwitchStatusRsp

/**
 *  Mv Switch Status Rsp Mapper.
 */
object MvSwitchStatusRspMapper : Function<MessageSvcRsp<MvSwitchStatusRsp>, MvSwitchStatusRsp> {

    override fun apply(resp: MessageSvcRsp<MvSwitchStatusRsp>): MvSwitchStatusRsp { // 透传传输过程体, 丢掉外层
        return unwrap(resp)
    }

    /**
     * Reads only the message field of the wrapper.
     */
    private fun unwrap(it: MessageSvcRsp<MvSwitchStatusRsp>): MvSwitchStatusRsp {
        return it.message
    }
}
