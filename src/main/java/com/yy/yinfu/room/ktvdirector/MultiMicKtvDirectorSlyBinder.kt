/*
 * Connects SlyBridge to MultiMicKtvDirector. messages() declares the eight message classes this
 * handler accepts. handlerMessage tests message.obj against the same eight types and passes a
 * match to the director method of the same name. A new handler on the director reaches it only if
 * its message class appears in both lists.
 */
package com.yy.yinfu.room.ktvdirector

import android.os.Message
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvPrepare_msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStart_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStop_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvSwitchNext_Msg
import tv.athena.core.sly.SlyBridge

/**
 * Every dispatched message is forwarded to target, the director passed in at construction.
 */
open class `MultiMicKtvDirector$$SlyBinder` internal constructor(private val target: MultiMicKtvDirector, private val messageDispatcher: SlyBridge): SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            // All eight entries pass the same trailing arguments, true, false and 0L, so the
            // entries differ only by message class.
            add(SlyBridge.IMessage(RoomMv_OnMvStart_Msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMike_OnUpdateMikeList_Msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMike_OnGainMikeSucc_Msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMv_OnMvStop_Msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMv_OnMvPrepare_msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMike_OnMikeChanged_Msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMv_OnMvSwitchNext_Msg::class.java, true, false, 0L))
            add(SlyBridge.IMessage(RoomMike_OnQuiteMikeSucc_Msg::class.java, true, false, 0L))
        }
    }

    override fun handlerMessage(message: Message) {
        // These are separate ifs rather than else-if. A single obj has one runtime class, so at
        // most one branch runs unless one message type extends another. An obj of none of these
        // types is ignored.
        if(message.obj is RoomMv_OnMvStart_Msg) {
          target.onMvStart(message.obj as RoomMv_OnMvStart_Msg)
        }
        if(message.obj is RoomMike_OnUpdateMikeList_Msg) {
            target.onUpdateMikeList(message.obj as RoomMike_OnUpdateMikeList_Msg)
        }
        if(message.obj is RoomMike_OnGainMikeSucc_Msg) {
            target.onGainMikeSucc(message.obj as RoomMike_OnGainMikeSucc_Msg)
        }
        if(message.obj is RoomMv_OnMvStop_Msg) {
            target.onMvStop(message.obj as RoomMv_OnMvStop_Msg)
        }
        if(message.obj is RoomMv_OnMvPrepare_msg) {
            target.onMvPrepare(message.obj as RoomMv_OnMvPrepare_msg)
        }
        if(message.obj is RoomMike_OnMikeChanged_Msg) {
            target.onMikeChanged(message.obj as RoomMike_OnMikeChanged_Msg)
        }
        if(message.obj is RoomMv_OnMvSwitchNext_Msg) {
            target.onMvSwitchNext(message.obj as RoomMv_OnMvSwitchNext_Msg)
        }
        if(message.obj is RoomMike_OnQuiteMikeSucc_Msg) {
            target.onQuiteMikeSucc(message.obj as RoomMike_OnQuiteMikeSucc_Msg)
        }
    }

}
