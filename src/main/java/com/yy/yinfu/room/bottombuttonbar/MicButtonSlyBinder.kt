/*
 * Connects MicButton to the Sly bridge: it registers one message type, the mike-list update, and
 * forwards each such message's payload to the target's onUpdateMikeList.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

class `MicButton$$SlyBinder`(private val target: MicButton, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(RoomMike_OnUpdateMikeList_Msg::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // The type check guards the cast; a message carrying any other object is ignored.
        if (message.obj is RoomMike_OnUpdateMikeList_Msg) {
            target.onUpdateMikeList(message.obj as RoomMike_OnUpdateMikeList_Msg)
            return
        }
    }
}
