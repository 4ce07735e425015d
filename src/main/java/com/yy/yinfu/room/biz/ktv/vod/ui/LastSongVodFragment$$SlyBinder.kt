/*
 * Generated message binder that forwards a SongPermissionEvent from SlyBridge to the
 * LastSongVodFragment it holds, if that fragment is still set.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.os.Message
import com.yy.yinfu.room.biz.ktv.vod.event.SongPermissionEvent
import tv.athena.core.sly.SlyBridge

class `LastSongVodFragment$$SlyBinder` internal constructor(
        private var target: LastSongVodFragment?,
        private val messageDispatcher: SlyBridge
): SlyBridge.IMessageHandler{

    /**
     * Registers exactly one message type, so only SongPermissionEvent payloads reach
     * handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(SongPermissionEvent::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(message: Message) {
        val payload = message.obj

        // Other payload types fall through and are ignored.
        if (payload is SongPermissionEvent) {
            target?.onPermissionAllowed(payload)
            return
        }
    }


}
