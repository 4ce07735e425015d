/*
 * Connects HotSongVodFragment to SlyBridge. It declares SongPermissionEvent as the only message
 * type to handle, and passes each matching message object on to the fragment's
 * onPermissionAllowed.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.os.Message
import com.yy.yinfu.room.biz.ktv.vod.event.SongPermissionEvent
import tv.athena.core.sly.SlyBridge

class `HotSongVodFragment$$SlyBinder` internal constructor(private val target: HotSongVodFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgs = ArrayList<SlyBridge.IMessage>()
        // 0.0F.toLong() evaluates to 0L.
        msgs.add(SlyBridge.IMessage(SongPermissionEvent::class.java, true, false, 0.0F.toLong()))
        return msgs
    }

    override fun handlerMessage(message: Message) {
        // Messages whose object is not a SongPermissionEvent are ignored.
        if (message.obj is SongPermissionEvent) {
            target.onPermissionAllowed(message.obj as SongPermissionEvent)
        }
    }
}
