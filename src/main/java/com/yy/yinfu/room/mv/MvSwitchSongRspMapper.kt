/*
 * Unwraps a MessageSvcRsp into its bare MvSwitchSongRsp message; MvServiceImpl.mvSwitchSongReq
 * passes this stateless object to Observable.map.
 */
package com.yy.yinfu.room.mv

import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import proto.nano.Mv.MvSwitchSongRsp

/**
 *  Mv Switch Song Rsp Mapper.
 */
object MvSwitchSongRspMapper : Function<MessageSvcRsp<MvSwitchSongRsp>, MvSwitchSongRsp> {

    override fun apply(resp: MessageSvcRsp<MvSwitchSongRsp>): MvSwitchSongRsp { // 透传传输过程体, 丢掉外层
        return unwrap(resp)
    }

    /**
     * Reads only the message field of the wrapper.
     */
    private fun unwrap(it: MessageSvcRsp<MvSwitchSongRsp>): MvSwitchSongRsp {
        return it.message
    }
}
