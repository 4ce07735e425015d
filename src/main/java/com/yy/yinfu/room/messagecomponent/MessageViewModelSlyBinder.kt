/*
 * Connects Sly to MessageViewModel: messages() registers interest in one type, Entry, and
 * handlerMessage passes each Message whose obj is an Entry to onMessageViewModelReceiver.
 */
package com.yy.yinfu.room.messagecomponent

import android.os.Message
import tv.athena.core.sly.SlyBridge

@Suppress("UNCHECKED_CAST")
class `MessageViewModel$$SlyBinder` internal constructor(private var target: MessageViewModel, private var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        var messages = ArrayList<SlyBridge.IMessage>() as ArrayList<SlyBridge.IMessage>
        messages.add(SlyBridge.IMessage(com.yy.yinfu.room.api.entry.MessageEntry.Entry::class.java, true, false, 0))
        return messages
    }
    override fun handlerMessage(message: Message) {
        // Objects of any other type are ignored.
        when(message.obj) {
            is com.yy.yinfu.room.api.entry.MessageEntry.Entry ->     target.onMessageViewModelReceiver(message.obj as com.yy.yinfu.room.api.entry.MessageEntry.Entry) 
        }
    }
}
