/*
 * Connects TransmitService to Sly. messages() declares the three event classes it listens for, and
 * handlerMessage checks the runtime type of each delivered Message object and calls the matching
 * method on the target.
 */
package com.yy.yinfu.svc

import android.os.Message
import tv.athena.core.sly.SlyBridge
import tv.athena.service.api.event.ServiceBroadcastEvent
import tv.athena.service.api.event.ServiceUnicastEvent
import tv.athena.service.api.event.SvcStateEvent

class `TransmitService$$SlyBinder` internal constructor(private val target: TransmitService, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val lists = java.util.ArrayList<SlyBridge.IMessage>()
        lists.add(SlyBridge.IMessage(SvcStateEvent::class.java, true, false, 0L))
        lists.add(SlyBridge.IMessage(ServiceBroadcastEvent::class.java, true, false, 0L))
        lists.add(SlyBridge.IMessage(ServiceUnicastEvent::class.java, true, false, 0L))
        return lists
    }

    /**
     * Each type is tested on its own, so an object matching none of the three is ignored.
     */
    override fun handlerMessage(msg: Message) {
        if (msg.obj is SvcStateEvent) {
            target.onServiceStateEvent(msg.obj as SvcStateEvent)
        }
        if (msg.obj is ServiceBroadcastEvent) {
            target.onReceiveBroadcast(msg.obj as ServiceBroadcastEvent)
        }

        if (msg.obj is ServiceUnicastEvent) {
            target.onReceiveUnicastMessage(msg.obj as ServiceUnicastEvent)
        }
    }
}
