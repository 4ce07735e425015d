/*
 * Listens for unicast invite notifications. When the function name is InviteMikeNotify, it parses
 * the payload and logs it. It then posts an InviteMikeEvent built from the notify's uid, rid and
 * pos, in that order. Other function names are ignored, yet true is returned for every message.
 */
package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.ktvservice.message.InviteMikeEvent
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcUnicast
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class InviteMikeNotifyHandler : ITransmitService.IServiceNotificationHandler {

    override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
        if (rsp.functionName == "InviteMikeNotify") {
            val notify = MikeCli.InviteMikeNotify.parseFrom(rsp.data)
            KLog.i("RoomMikeServiceDelegate", "inviteMike notify:$notify")
            Sly.postMessage(
                    InviteMikeEvent(
                            notify.uid,
                            notify.rid,
                            notify.pos
                    )
            )
        }
        return true
    }
}
