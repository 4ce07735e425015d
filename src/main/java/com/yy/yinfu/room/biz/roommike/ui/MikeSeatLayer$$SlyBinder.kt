package com.yy.yinfu.room.biz.roommike.ui

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.InviteMikeEvent
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnQueryMvPlayingInfo_Msg
import tv.athena.core.sly.SlyBridge

/**
 * Passes the MV playing info, mic change and mic invite messages to MikeSeatLayer. Each class
 * listed in messages() needs a matching branch in handlerMessage, or it is received and dropped.
 */
class `MikeSeatLayer$$SlyBinder` internal constructor(private val target: MikeSeatLayer, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val list = java.util.ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(RoomMv_OnQueryMvPlayingInfo_Msg::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(RoomMike_OnMikeChanged_Msg::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(InviteMikeEvent::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        // Dispatch goes by the runtime type of msg.obj. Any other type, or null, matches no branch
        // and is ignored.
        when (val event = msg.obj) {
            is RoomMv_OnQueryMvPlayingInfo_Msg -> target.onUpdatePlayingInfo(event)
            is RoomMike_OnMikeChanged_Msg -> target.onMikeChanged(event)
            is InviteMikeEvent -> target.onInviteMike(event)
        }
    }
}
