package com.yy.yinfu.room.messagecomponent

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.SongListNotifyEvent
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

/**
 * Routes the mic and song queue changes to the chat's system messages; registered through
 * Sly.subscribe in the service.
 */
class `IMessageComponentImpl$$SlyBinder`(private val target: IMessageComponentImpl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Each type listed here needs a branch in handlerMessage. Without one, its messages are
     * delivered and then ignored.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(RoomMike_OnMikeChanged_Msg::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(SongListNotifyEvent::class.java, true, false, 0L))
        return messages
    }

    /**
     * Anything but the two listed types falls through the when and is dropped.
     */
    override fun handlerMessage(message: Message) {
        when (val event = message.obj) {
            is RoomMike_OnMikeChanged_Msg -> target.onMikeChangedRecevice(event)
            is SongListNotifyEvent -> target.onSongChangedRecevice(event)
        }
    }
}
