/*
 * Connects Sly messages to VodMainDialog. messages() declares that it handles
 * RoomMike_OnMikeChanged_Msg, and handlerMessage passes each matching message object to the
 * dialog's onMikeChanged.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

class `VodMainDialog$$SlyBinder` internal constructor(
    private val target: VodMainDialog,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(RoomMike_OnMikeChanged_Msg::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        // Messages of any other type are dropped without action.
        if (msg.obj is RoomMike_OnMikeChanged_Msg) {
            target.onMikeChanged(msg.obj as RoomMike_OnMikeChanged_Msg)
            return
        }
    }
}
