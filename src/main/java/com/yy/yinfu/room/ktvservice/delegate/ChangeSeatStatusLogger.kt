/*
 * Logs each change-mike-state response and returns the same object, so a map step adds logging
 * without altering the stream.
 */
package com.yy.yinfu.room.ktvservice.delegate

import io.reactivex.functions.Function
import proto.nano.MikeCli
import tv.athena.klog.api.KLog

object ChangeSeatStatusLogger : Function<MikeCli.ChangeMikeStatRsp, MikeCli.ChangeMikeStatRsp> {
    override fun apply(t: MikeCli.ChangeMikeStatRsp): MikeCli.ChangeMikeStatRsp {
        KLog.i("RoomMikeServiceDelegate", "changeSeatStatus rsp:$t")
        return t
    }
}
