/*
 * Reduces a gain-mike response to a success flag, which is true only when its result is 0.
 */
package com.yy.yinfu.room.ktvservice.delegate

import io.reactivex.functions.Function
import proto.nano.MikeCli

object GainMikeResultChecker : Function<MikeCli.GainMikeRsp, Boolean> {
    override fun apply(t: MikeCli.GainMikeRsp): Boolean {
        return t.result == 0
    }
}
