/*
 * Routes SlyBridge messages to MediaLayerViewMode: messages() declares the two message classes it
 * accepts, and handlerMessage checks the type of msg.obj and calls the matching handler method on
 * the target.
 */
package com.yy.yinfu.room.biz.media

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnQueryMvPlayingInfo_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnUpdateMvPlayingInfo_Msg
import tv.athena.core.sly.SlyBridge

class `MediaLayerViewMode$$SlyBinder` internal constructor(private val target: MediaLayerViewMode , private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()

        list.add(SlyBridge.IMessage(RoomMv_OnUpdateMvPlayingInfo_Msg::class.java , true , false ,0))
        list.add(SlyBridge.IMessage(RoomMv_OnQueryMvPlayingInfo_Msg::class.java , true , false ,0))

        return list
    }

    override fun handlerMessage(msg: Message) {
        val obj = msg.obj

        // The two type checks are independent; an object of any other type is ignored.
        if (obj is RoomMv_OnUpdateMvPlayingInfo_Msg){
            this.target.onUpdatePlayingInfo(obj)
        }

        if (obj is RoomMv_OnQueryMvPlayingInfo_Msg){
            this.target.onQueryPlayingInfo(obj)
        }
    }
}
