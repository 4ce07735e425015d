package com.yy.yinfu.room

import android.os.Message
import com.yy.yinfu.login.api.base.LoginEvent
import tv.athena.core.sly.SlyBridge

// 将 Sly 消息分发到 RoomService 的订阅方法
class `RoomService$$SlyBinder` internal constructor(private val target: RoomService, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()

        // Registers LoginEvent as the only message type sent to the target, on the main thread, as
        // loginEvent's binding (the default scheduler) asks.
        messages.add(SlyBridge.IMessage(LoginEvent::class.java, true, false, 0L))

        return messages
    }

    override fun handlerMessage(message: Message) {
        // Messages whose obj is not a LoginEvent are ignored.
        when (val messageObj = message.obj) {
            is LoginEvent -> target.loginEvent(messageObj)
        }
    }
}
