package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcUnicast
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * Posts RoomMike_OnQuiteMikeSucc_Msg on result 0, as QuitMikeResultMapper does, so listeners may get it twice
 * if both paths deliver.
 */
class QuitMikeNotifyHandler : ITransmitService.IServiceNotificationHandler {
    override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
        if (rsp.functionName == "QuitMikeRsp") {
            val response = MikeCli.QuitMikeRsp.parseFrom(rsp.data)
            KLog.i("RoomMikeServiceDelegate", "quiteMike broadcast:$response")
            if (response.result == 0) {
                Sly.postMessage(RoomMike_OnQuiteMikeSucc_Msg())
            }
        }
        return true
    }
}
