package com.yy.yinfu.room.biz.media.service

import com.yy.yinfu.livescaffold.api.IScaffoldService
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

@ServiceRegistration
class MediaService: IMediaService {
    override fun joinRoom(roomId: Long, uid: Long) {
        // The check is == false, so a null service or core skips the join, and calling twice while
        // already in the room does nothing.
        if (Axis.getService(IScaffoldService::class.java)?.core?.isInRoom == false) {
            Axis.getService(IScaffoldService::class.java)?.core?.joinRoom(roomId.toString(), uid)
        }
    }

    override fun leaveRoom() {
        // With no scaffold service this is a no-op.
        Axis.getService(IScaffoldService::class.java)?.core?.leaveRoom()
    }

    override fun changeRole(role: Int) {
    }
}
