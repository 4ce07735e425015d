/*
 * Logs each gain-mike response and returns it unchanged, so a map step adds logging to the request
 * stream.
 */
package com.yy.yinfu.room.ktvservice.delegate

import io.reactivex.functions.Function
import proto.nano.MikeCli
import tv.athena.klog.api.KLog

object GainMikeRspLogger : Function<MikeCli.GainMikeRsp, MikeCli.GainMikeRsp> {
    override fun apply(t: MikeCli.GainMikeRsp): MikeCli.GainMikeRsp {
        KLog.i("RoomMikeServiceDelegate", "gainMikeInner rsp:$t")
        return t
    }
}
