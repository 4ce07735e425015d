/*
 * Connects MediaLayer to the message bus. messages() subscribes to NetworkChangeEvent only, and
 * handlerMessage passes a matching message's object to onNetworkChange, ignoring any other object.
 */
package com.yy.yinfu.room.biz.media

import android.os.Message
import com.yy.yinfu.utils.network.NetworkChangeEvent
import tv.athena.core.sly.SlyBridge

class `MediaLayer$$SlyBinder`(private val target: MediaLayer, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val bindMessages = ArrayList<SlyBridge.IMessage>()

// 网络状态连接
        bindMessages.add(SlyBridge.IMessage(NetworkChangeEvent::class.java, true, false, 0L))
        return bindMessages
    }

    override fun handlerMessage(msg: Message) {
        val eventClazz = msg.obj
        // 网络状态连接
        if (eventClazz is NetworkChangeEvent) {
            target.onNetworkChange(msg.obj as NetworkChangeEvent)
        }
    }
}
