/*
 * Logs each change-prep-mike response, then maps it to true only when its result code is 0.
 */
package com.yy.yinfu.room.ktvservice.delegate

import io.reactivex.functions.Function
import proto.nano.MikeCli
import tv.athena.klog.api.KLog

object ChangePreMikeResultMapper : Function<MikeCli.ChangePrepMikeRsp, Boolean> {
    override fun apply(t: MikeCli.ChangePrepMikeRsp): Boolean {
        KLog.i("RoomMikeServiceDelegate", "changePreMikeOpt rsp:$t")
        return t.result == 0
    }
}
