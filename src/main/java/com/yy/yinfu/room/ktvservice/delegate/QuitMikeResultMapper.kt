/*
 * Logs a quit-mike response and converts it to a success flag that is true only on result 0. On
 * success it first posts a quit-success message that has no fields.
 */
package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import io.reactivex.functions.Function
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

object QuitMikeResultMapper : Function<MikeCli.QuitMikeRsp, Boolean> {
    override fun apply(t: MikeCli.QuitMikeRsp): Boolean {
        KLog.i("RoomMikeServiceDelegate", "quiteMike rsp:$t")
        if (t.result == 0) {
            Sly.postMessage(
                    RoomMike_OnQuiteMikeSucc_Msg()
            )
        }
        return t.result == 0
    }
}
