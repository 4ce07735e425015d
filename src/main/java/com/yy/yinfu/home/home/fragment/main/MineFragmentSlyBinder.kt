package com.yy.yinfu.home.home.fragment.main

import android.os.Message
import com.yy.yinfu.login.api.base.LoginEvent
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

/**
 * Routes LoginEvent, on the main thread, to the fragment's onUserInfoChanged; subscribed in onViewCreated and
 * unsubscribed in onDestroyView.
 */
class `MineFragment$$SlyBinder`(private val target: MineFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // LoginEvent is the only type received; onUserInfoChanged itself picks USERINFOCHANGED.
        messages.add(SlyBridge.IMessage(LoginEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        if (message.obj is LoginEvent) {
            target.onUserInfoChanged(message.obj as LoginEvent)
        }
    }
}
