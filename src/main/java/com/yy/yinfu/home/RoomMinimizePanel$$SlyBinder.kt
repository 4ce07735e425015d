/*
 * Routes Sly messages to a RoomMinimizePanel. It registers interest only in RoomMinimizeEvent, and
 * when a delivered message carries that event it forwards it to the panel's onRoomCloseDissmiss.
 */
package com.yy.yinfu.home

import android.os.Message
import tv.athena.core.sly.SlyBridge

open class `RoomMinimizePanel$$SlyBinder` internal constructor(private var target: RoomMinimizePanel, private var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(com.yy.yinfu.room.api.foundation.event.RoomMinimizeEvent::class.java, true, false, 0))
        return list
    }

    override fun handlerMessage(message: Message) {
        val msgData = message.obj
        // A payload of any other type falls through the when and is ignored.
        when(msgData) {
            is com.yy.yinfu.room.api.foundation.event.RoomMinimizeEvent -> {
                target.onRoomCloseDissmiss(msgData)
            }
        }

    }
}
