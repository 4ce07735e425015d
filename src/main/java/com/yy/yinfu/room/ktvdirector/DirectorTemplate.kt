package com.yy.yinfu.room.ktvdirector

import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvPrepare_msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStart_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStop_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvSwitchNext_Msg

/**
 * A director: the KTV lifecycle and the mic and MV events of the room, each doing nothing until a
 * director overrides it.
 */
abstract class DirectorTemplate : IDirectorLifecycle {
    /**
     * The lifecycle calls also do nothing by default.
     */
    override fun onKtvPrepare() {}

    override fun onKtvStart() {}

    override fun onKtvPause() {}

    override fun onKtvEnd() {}

    /**
     * The mic and MV events are open with empty bodies, so a director overrides only the ones it
     * handles.
     */
    open fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {}

    open fun onMikeChanged(msg: RoomMike_OnMikeChanged_Msg) {}

    open fun onGainMikeSucc(msg: RoomMike_OnGainMikeSucc_Msg) {}

    open fun onQuiteMikeSucc(msg: RoomMike_OnQuiteMikeSucc_Msg) {}

    open fun onMvPrepare(msg: RoomMv_OnMvPrepare_msg) {}

    open fun onMvStart(msg: RoomMv_OnMvStart_Msg) {}

    open fun onMvSwitchNext(msg: RoomMv_OnMvSwitchNext_Msg) {}

    open fun onMvStop(msg: RoomMv_OnMvStop_Msg) {}
}
