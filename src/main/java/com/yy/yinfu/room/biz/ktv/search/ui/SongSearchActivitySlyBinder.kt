/*
 * Connects Sly messages to SongSearchActivity. messages() declares the single message type it
 * handles. handlerMessage takes the payload from each Android Message and forwards a mic-change
 * message to onMikeChanged.
 */
package com.yy.yinfu.room.biz.ktv.search.ui

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

class `SongSearchActivity$$SlyBinder` internal constructor(
   private var target: SongSearchActivity,
   private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

   override fun messages(): ArrayList<SlyBridge.IMessage> {
      val list = ArrayList<SlyBridge.IMessage>()
      // Registers for RoomMike_OnMikeChanged_Msg only. The flag and delay arguments are passed to SlyBridge as
      // they stand.
      list.add(SlyBridge.IMessage(RoomMike_OnMikeChanged_Msg::class.java, true, false, 0L))
      return list
   }

   override fun handlerMessage(message: Message) {
      val e = message.obj
      // Payloads of any other type are ignored.
      if (e is RoomMike_OnMikeChanged_Msg) {
         target.onMikeChanged(e)
      }
   }
}
