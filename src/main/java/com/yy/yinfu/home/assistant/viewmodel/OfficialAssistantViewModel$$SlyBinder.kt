/*
 * Connects an OfficialAssistantViewModel to SlyBridge: messages() declares one Assistant_Msg
 * subscription, and handlerMessage forwards each incoming message whose obj is an Assistant_Msg to
 * the target's updateMsgIcon.
 */
package com.yy.yinfu.home.assistant.viewmodel

import android.os.Message
import com.yy.yinfu.home.assistant.model.Assistant_Msg
import tv.athena.core.sly.SlyBridge

class `OfficialAssistantViewModel$$SlyBinder`(
    private var target: OfficialAssistantViewModel,
    private var messageDispatcher: SlyBridge
) :
    SlyBridge.IMessageHandler {

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        var onAssistantMsgUpdated = SlyBridge.IMessage(
            Assistant_Msg::class.java, true, false, 0
        )
        val messages = ArrayList<SlyBridge.IMessage>()

        messages.add(onAssistantMsgUpdated)

        return messages
    }

    override fun handlerMessage(message: Message) {
        // Messages carrying any other obj type are ignored.
        if (message.obj is Assistant_Msg) {
            target.updateMsgIcon(message.obj as Assistant_Msg)
        }
    }

}
