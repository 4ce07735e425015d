/*
 * Logs an invite-mike response's result code and emits that raw code, so interpreting it is left
 * to the subscriber.
 */
package com.yy.yinfu.room.ktvservice.delegate

import io.reactivex.functions.Function
import proto.nano.MikeCli
import tv.athena.klog.api.KLog

object InviteMikeResultMapper : Function<MikeCli.InviteMikeRsp, Int> {
    override fun apply(t: MikeCli.InviteMikeRsp): Int {
        KLog.i("RoomMikeServiceDelegate", "inviteMike result:${t.result}")
        return t.result
    }
}
