package com.yy.yinfu.room.bottombuttonbar

import android.os.Message
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvent
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import tv.athena.core.sly.SlyBridge
import java.util.ArrayList

/**
 * Routes the mic, flower and bottom bar messages to the controller's handlers; registered through
 * Sly.subscribe in the controller.
 */
class `BottomButtonBarController$$SlyBinder`(private val target: BottomButtonBarController, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Every class listed here also needs a branch in handlerMessage. All five share the flags
     * true, false and 0L.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(RoomMike_OnGainMikeSucc_Msg::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(RoomMike_OnQuiteMikeSucc_Msg::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(RoomMike_OnUpdateMikeList_Msg::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(FlowerMessageEvent::class.java, true, false, 0L))
        // ShareButton posts this event on click, so share requests reach onBottomBarRecevice
        // through this binder.
        messages.add(SlyBridge.IMessage(BottomButtonBarEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // Dispatch goes by the runtime type of message.obj. Other types, and null, are ignored.
        when (val event = message.obj) {
            is RoomMike_OnGainMikeSucc_Msg -> target.onJoinMic(event)
            is RoomMike_OnQuiteMikeSucc_Msg -> target.onLeaveMic(event)
            is RoomMike_OnUpdateMikeList_Msg -> target.onUpdateMikeList(event)
            is FlowerMessageEvent -> target.onFlowerReceiver(event)
            is BottomButtonBarEvent -> target.onBottomBarRecevice(event)
        }
    }
}
