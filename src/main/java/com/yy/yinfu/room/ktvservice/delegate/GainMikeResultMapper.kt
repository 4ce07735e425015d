/*
 * Turns a gain-mike response into a success flag that is true on result 0. On success it first
 * posts a gain-success message carrying the response position.
 */
package com.yy.yinfu.room.ktvservice.delegate

import io.reactivex.functions.Function
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg

object GainMikeResultMapper : Function<MikeCli.GainMikeRsp, Boolean> {
    override fun apply(t: MikeCli.GainMikeRsp): Boolean {
        if (t.result == 0) {
            Sly.postMessage(RoomMike_OnGainMikeSucc_Msg(t.pos))
        }
        return t.result == 0
    }
}
