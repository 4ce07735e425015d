package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.ktvservice.message.MikeQuitSuccMsg
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcUnicast
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * Posts MikeQuitSuccMsg on result 0, as QuitMikeResultMapper does, so listeners may get it twice
 * if both paths deliver.
 */
class QuitMikeNotifyHandler : ITransmitService.IServiceNotificationHandler {
    override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
        if (rsp.key == "QuitMikeRsp") {
            val response = MikeCli.QuitMikeRsp.parseFrom(rsp.data)
            KLog.i("RoomMikeServiceDelegate", "quiteMike broadcast:$response")
            if (response.result == 0) {
                Sly.postMessage(MikeQuitSuccMsg())
            }
        }
        return true
    }
}
