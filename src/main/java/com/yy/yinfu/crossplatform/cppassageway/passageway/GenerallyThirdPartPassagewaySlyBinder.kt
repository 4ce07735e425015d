/*
 * Delivers Sly messages to GenerallyThirdPartPassageway. messages() declares LoginEvent as the
 * single message type, and handlerMessage unwraps Message.obj and calls loginEventListener.
 */
package com.yy.yinfu.crossplatform.cppassageway.passageway

import android.os.Message
import com.yy.yinfu.login.api.base.LoginEvent
import tv.athena.core.sly.SlyBridge

class `GenerallyThirdPartPassageway$$SlyBinder`(
    private val target: GenerallyThirdPartPassageway,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(LoginEvent::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(message: Message) {
        val msg = message.obj
        // Objects of any other type are ignored.
        if (msg is LoginEvent) {
            target.loginEventListener(msg)
        }
    }

}
