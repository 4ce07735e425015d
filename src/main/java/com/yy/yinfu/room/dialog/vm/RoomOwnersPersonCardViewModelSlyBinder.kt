/*
 * Routes Sly messages to RoomOwnersPersonCardViewModel. messages() registers interest in
 * FlowerMessageEvent only, and handlerMessage forwards any message whose payload is that event to
 * revesicFloEvent. Payloads of any other type are ignored.
 */
package com.yy.yinfu.room.dialog.vm

import android.os.Message
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `RoomOwnersPersonCardViewModel$$SlyBinder`(private val target: RoomOwnersPersonCardViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = arrayListOf<SlyBridge.IMessage>()
        // Flower events are delivered on the main thread.
        list.add(SlyBridge.IMessage(FlowerMessageEvent::class.java, true, false, 0L))

        return list
    }

    override fun handlerMessage(msg: Message) {
        when(msg.obj) {
            is FlowerMessageEvent -> {
                target.revesicFloEvent(msg.obj as FlowerMessageEvent)
            }
        }
    }

}
