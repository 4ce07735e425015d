/*
 * Joins and leaves the scaffold core's channel, looking up services through Axis on each call.
 * Joining first fetches a token from the room API, then joins inside its callback with the room id
 * as a string and the token's bytes.
 */
package com.yy.yinfu.room.biz.media.service

import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

@ServiceRegistration
class MediaService: IMediaService {
    override fun joinRoom(roomId: Long, uid: Long) {
        // A null service or core gives null, not false, so no join happens then.
        if (Axis.getService(IScaffoldService::class.java)?.core?.isChannelJoined == false) {
            // The media room is joined with the room's mic ticket.
            Axis.getService(IRoomApiService::class.java)?.fetchToken(true) { token ->
                Axis.getService(IScaffoldService::class.java)?.core?.joinChannel(roomId.toString(), uid, token.toByteArray())
            }
        }
    }

    override fun leaveRoom() {
        Axis.getService(IScaffoldService::class.java)?.core?.leaveChannel()
    }

    override fun changeRole(role: Int) {
    }
}
