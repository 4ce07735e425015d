/*
 * Routes Sly messages to RoomPersonCardViewModel: messages declares interest in
 * FlowerMessageEvent, and handlerMessage passes any message whose obj is that event to
 * revesicFloEvent. Messages with other payloads are dropped.
 */
package com.yy.yinfu.room.dialog.vm

import android.os.Message
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

class `RoomPersonCardViewModel$$SlyBinder`(
    target: RoomPersonCardViewModel,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private val target: RoomPersonCardViewModel = target
    private val messageDispatcher: SlyBridge = messageDispatcher


    /**
     * Builds a new list on each call, holding a single registration.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(
            SlyBridge.IMessage(
                FlowerMessageEvent::class.java,
                true,
                false,
                0
            )
        )
        return messages
    }

    override fun handlerMessage(msg: Message) {
        when (msg.obj) {
            is FlowerMessageEvent -> {
                target.revesicFloEvent(msg.obj as FlowerMessageEvent)
            }
        }
    }
}
