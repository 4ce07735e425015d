/*
 * Connects a SingleMicKtvDirector to the SlyBridge message dispatcher. messages() declares the
 * eight room message classes the director handles, each registered with identical flags (true,
 * false, 0L). handlerMessage then tests message.obj against each of those classes and calls the
 * matching handler on the target director, passing the message as its own type.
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

class `SingleMicKtvDirector$$SlyBinder`(private var target: SingleMicKtvDirector,
                                    private var messageDispatcher: SlyBridge
                        ) : SlyBridge.IMessageHandler {
    /**
     * A new list is built on each call; its order matches the order of the type checks in
     * handlerMessage.
     */
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        var messages = java.util.ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(RoomMike_OnMikeChanged_Msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMv_OnMvStart_Msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMike_OnGainMikeSucc_Msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMv_OnMvStop_Msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMv_OnMvSwitchNext_Msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMv_OnMvPrepare_msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMike_OnUpdateMikeList_Msg::class.java,true,false,0L))
        messages.add(SlyBridge.IMessage(RoomMike_OnQuiteMikeSucc_Msg::class.java,true,false,0L))

        return messages
    }
    /**
     * The checks are separate ifs rather than else-if, so all eight tests run for every message;
     * an obj of none of these classes is ignored.
     */
    override fun handlerMessage( message: Message) {
        if (message.obj is RoomMike_OnMikeChanged_Msg){
            target.onMikeChanged(message.obj as RoomMike_OnMikeChanged_Msg)
        }

        if (message.obj is RoomMv_OnMvStart_Msg){
            target.onMvStart(message.obj as RoomMv_OnMvStart_Msg)
        }

        if (message.obj is RoomMike_OnGainMikeSucc_Msg){
            target.onGainMikeSucc(message.obj as RoomMike_OnGainMikeSucc_Msg)
        }

        if (message.obj is RoomMv_OnMvStop_Msg){
            target.onMvStop(message.obj as RoomMv_OnMvStop_Msg)
        }

        if (message.obj is RoomMv_OnMvSwitchNext_Msg){
            target.onMvSwitchNext(message.obj as RoomMv_OnMvSwitchNext_Msg)
        }

        if (message.obj is RoomMv_OnMvPrepare_msg){
            target.onMvPrepare(message.obj as RoomMv_OnMvPrepare_msg)
        }

        if (message.obj is RoomMike_OnUpdateMikeList_Msg){
            target.onUpdateMikeList(message.obj as RoomMike_OnUpdateMikeList_Msg)
        }

        if (message.obj is RoomMike_OnQuiteMikeSucc_Msg){
            // Each cast follows its own is-check, so it matches the tested class; the director's
            // handler then clears and updates its own state.
            target.onQuiteMikeSucc(message.obj as RoomMike_OnQuiteMikeSucc_Msg)
        }
    }
}
