/*
 * Routes MicTicketUpdateEvent messages from the Sly bridge to KtvDirector.onTokenUpdate.
 * messages() declares that single event type, and handlerMessage forwards msg.obj when it is that
 * event and ignores any other object.
 */
package com.yy.yinfu.room.ktvdirector

import android.os.Message
import com.yy.yinfu.room.mike.MicTicketUpdateEvent
import tv.athena.core.sly.SlyBridge

class `KtvDirector$$SlyBinder` internal constructor(private val target: KtvDirector, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val list = java.util.ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(MicTicketUpdateEvent::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        val event = msg.obj
        when (event) {
            is MicTicketUpdateEvent -> target.onTokenUpdate(event)
        }
    }

}
