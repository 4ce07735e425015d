package com.yy.yinfu.room.biz

import android.os.Message
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import tv.athena.core.sly.SlyBridge

/**
 * Relays the room's flower events to the template's view model on the main thread.
 */
class `RoomTemplateViewModel$$SlyBinder`(private val target: RoomTemplateViewModel, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Only FlowerMessageEvent is registered, so only flower events reach handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> =
        arrayListOf(SlyBridge.IMessage(FlowerMessageEvent::class.java, true, false, 0))

    override fun handlerMessage(message: Message) {
        // Any other payload is dropped without a call.
        when (val event = message.obj) {
            is FlowerMessageEvent -> target.onFlowerEvent(event)
        }
    }
}
