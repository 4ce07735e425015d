package com.yy.yinfu.room.biz.ktv.selectedsong.vm

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomVodSelectedSongListMsg
import tv.athena.core.sly.SlyBridge

/**
 * Forwards the selected-song list message that messages() registers to the view model's
 * onSongListUpdate.
 */
class `SelectedSongViewModel$$SlyBinder` internal constructor(private val target: SelectedSongViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val list = java.util.ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(RoomVodSelectedSongListMsg::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        // Any other obj is ignored.
        if (msg.obj is RoomVodSelectedSongListMsg) {
            target.onSongListUpdate(msg.obj as RoomVodSelectedSongListMsg)
        }
    }
}
