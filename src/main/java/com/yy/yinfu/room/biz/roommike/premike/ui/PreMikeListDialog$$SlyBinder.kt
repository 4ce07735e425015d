package com.yy.yinfu.room.biz.roommike.premike.ui

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import tv.athena.core.sly.SlyBridge

/**
 * Forwards the mic-list update that messages() registers to the dialog's onUpdateMikeList.
 */
class `PreMikeListDialog$$SlyBinder` internal constructor(private val target: PreMikeListDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val list = java.util.ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(RoomMike_OnUpdateMikeList_Msg::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        // Any other obj is ignored.
        if (msg.obj is RoomMike_OnUpdateMikeList_Msg) {
            target.onUpdateMikeList(msg.obj as RoomMike_OnUpdateMikeList_Msg)
        }
    }
}
