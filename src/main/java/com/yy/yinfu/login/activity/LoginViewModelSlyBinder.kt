package com.yy.yinfu.login.activity

import android.os.Message
import com.yy.yinfu.login.api.base.LoginEvent
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

/**
 * Routes LoginEvent to the view model's onUserInfoChanged; subscribed by createProfile and
 * unsubscribed in onViewModelDestroy.
 */
class `LoginViewModel$$SlyBinder`(private val target: LoginViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // Only LoginEvent is registered, so only it reaches handlerMessage.
        messages.add(SlyBridge.IMessage(LoginEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // Any other payload is dropped. The event key is checked later, in onUserInfoChanged.
        if (message.obj is LoginEvent) {
            target.onUserInfoChanged(message.obj as LoginEvent)
        }
    }
}
