/*
 * Handles unicast messages registered under GainMikeRsp. When the function name matches, it parses
 * the payload as a gain-mike response and logs it. On result 0 it also posts a gain-success
 * message carrying the response position. Every message returns true, including ones with other
 * function names.
 */
package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcUnicast
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class GainMikeNotifyHandler : ITransmitService.IServiceNotificationHandler {
    override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
        if (rsp.functionName == "GainMikeRsp") {
            val response = MikeCli.GainMikeRsp.parseFrom(rsp.data)
            KLog.i("RoomMikeServiceDelegate", "gainMike broadcast:$response")
            if (response.result == 0) {
                Sly.postMessage(RoomMike_OnGainMikeSucc_Msg(response.pos))
            }
        }
        return true
    }
}
