/*
 * Drives the local user's mic and MV playback in a single-mic KTV room from room mike and MV
 * messages, keeping the current turn's uid and songId and the shared liveCore whoAmI value (0, 1
 * or 2) in step. Each MV message first clears pending subscriptions, corrects whoAmI, stops any MV
 * and mic countdown, and then stores the message's uid and songId. isMyMikeStarted and
 * isMyMvStarted compare those two fields with the logged-in uid to decide what to start. The
 * lifecycle hooks reset the fields and whoAmI, so a new session starts from zero.
 */
package com.yy.yinfu.room.ktvdirector

import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvPrepare_msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStart_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStop_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvSwitchNext_Msg
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * KTV director for single-mic rooms.
 */
class SingleMicKtvDirector : KtvDirector() {
    override fun onKtvPrepare() {
        super.onKtvPrepare()
        KLog.i(TAG, "onKtvPrepare")
        // Pending subscriptions are disposed before the fields are reset, so work from the
        // previous turn does not run against the cleared state.
        compositeDisposable.clear()
        clear()
    }

    override fun onKtvStart() {
        super.onKtvStart()
        KLog.i(TAG, "onKtvStart")
        openOwnMike()
    }

    override fun onKtvPause() {
        KLog.i(TAG, "onKtvPause")
        // Pause stops only the own mic and the countdown; uid, songId and whoAmI keep their
        // values.
        stopOwnMike()
        stopMikeCountdown()
    }

    override fun onKtvEnd() {
        super.onKtvEnd()
        KLog.i(TAG, "onKtvEnd")
        compositeDisposable.clear()
        clear()
        liveCore?.let {
            // Only the values 1 and 2 are reset to 0; any other whoAmI value is kept.
            if (it.whoAmI == 1 || it.whoAmI == 2) {
                KLog.i(TAG, "rest whoAmI!")
                it.whoAmI = 0
            }
        }
        stopMv()
    }

    /**
     * With uid at 0, both isMyMikeStarted and isMyMvStarted return false, because each needs a
     * non-zero uid.
     */
    private fun clear() {
        songId = 0
        uid = 0
    }

    private val TAG: String = "SingleMicKtvDirector"

    @ScheduledBinding
    override fun onGainMikeSucc(msg: RoomMike_OnGainMikeSucc_Msg) {
        KLog.i(TAG, "onGainMikeSucc pos:${msg.pos}, isPlayMyMv:${isMyMvStarted()}")
        super.onGainMikeSucc(msg)
        liveCore?.whoAmI = 2
    }

    @ScheduledBinding
    override fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {
        super.onUpdateMikeList(msg)
    }

    @ScheduledBinding
    override fun onMikeChanged(msg: RoomMike_OnMikeChanged_Msg) {
        super.onMikeChanged(msg)
    }

    @ScheduledBinding
    override fun onQuiteMikeSucc(msg: RoomMike_OnQuiteMikeSucc_Msg) {
        KLog.i(TAG, "onQuiteMikeSucc")
        // Quitting the mic resets only whoAmI; uid and songId stay as they are until the next MV
        // message or onKtvEnd.
        liveCore?.whoAmI = 0
    }

    @ScheduledBinding
    override fun onMvPrepare(msg: RoomMv_OnMvPrepare_msg) {
        // Prepare does the same teardown as onMvStart but only records the new uid and songId;
        // nothing starts here.
        compositeDisposable.clear()
        checkWhoAmIState()
        stopMv()
        stopMikeCountdown()
        uid  = msg.uid
        songId = msg.songId
        KLog.i(TAG, "onMvPrepare songId:$songId, uid:$uid")
    }

    @ScheduledBinding
    override fun onMvStart(msg: RoomMv_OnMvStart_Msg) {
        KLog.i(TAG, "isMyMikeStarted: ${isMyMikeStarted()}, isMyMvStarted:${isMyMvStarted()} onMvStart uid:${msg.uid}, songId:${msg.songId}")
        compositeDisposable.clear()
        checkWhoAmIState()
        stopMv()
        stopMikeCountdown()
        uid  = msg.uid
        songId = msg.songId
        // Example with login uid 42: msg uid 42 and songId 0 starts the mic countdown; uid 42 and
        // songId 7 plays the own MV; uid 9 and songId 7 plays the MV without a callback; uid 9 and
        // songId 0 only logs.
        if (isMyMikeStarted()) {
            liveCore?.whoAmI = 2
            // The mic turn is capped at 5 * 60 * 1000 = 300000 ms, after which requestMvEnd is
            // called.
            startMikeCountdown(5 * 60 * 1000L) {
                KLog.i(TAG, "mike end!")
                requestMvEnd()
            }
        } else if (isMyMvStarted()) {
            liveCore?.whoAmI = 1
            KLog.i(TAG, "mv start and set whoAmI -> ${liveCore!!.whoAmI}")
            // whoAmI stays 1 while the own MV plays; the completion callback moves it to 2 before
            // requesting the end.
            playMv(true){
                liveCore?.whoAmI = 2
                KLog.i(TAG, "mv end and set whoAmI -> ${liveCore!!.whoAmI}")
                requestMvEnd()
            }
        } else if (songId > 0) {
            playMv()
        } else {
            KLog.i(TAG, "others mike now, uid:$uid")
        }
    }

    @ScheduledBinding
    override fun onMvSwitchNext(msg: RoomMv_OnMvSwitchNext_Msg) {
        KLog.i(TAG, "onMvSwitchNext")
        compositeDisposable.clear()
        checkWhoAmIState()
        songId = msg.songId
        uid = msg.uid
        stopMv()
        stopMikeCountdown()
        // checkWhoAmIState above ran against the old uid and songId; this applies the same 1 -> 2
        // rule again with the incoming values.
        if (isMyMvStarted() && liveCore?.whoAmI == 1) {
            KLog.i(TAG, "whoAmI -> ${LiveCore.WHO_AM_I_ACCOMPANY_SINGER}")
            liveCore?.whoAmI = 2
        }
    }

    @ScheduledBinding
    override fun onMvStop(msg: RoomMv_OnMvStop_Msg) {
        KLog.i(TAG, "onMymvStop songId:${msg.songId},uid:$uid, isMyMikeStarted:${isMyMikeStarted()}isMyMvStarted: ${isMyMvStarted()}")
        compositeDisposable.clear()
        checkWhoAmIState()
        // The stopping message's values are stored only so the whoAmI check below tests them; both
        // fields are then zeroed, which leaves no current turn.
        songId = msg.songId
        uid = msg.uid
        stopMv()
        stopMikeCountdown()
        if (isMyMvStarted() && liveCore?.whoAmI == 1) {
            KLog.i(TAG, "whoAmI -> ${LiveCore.WHO_AM_I_ACCOMPANY_SINGER}")
            liveCore?.whoAmI = 2
        }
        songId = 0
        uid = 0
    }

    /**
     * Moves whoAmI from 1 to 2 only when the stored uid and songId describe the local user's MV;
     * every other case leaves it unchanged.
     */
    private fun checkWhoAmIState() {
        KLog.i(TAG, "")
        if (isMyMvStarted() && liveCore?.whoAmI == 1) {
            KLog.i(TAG, "curWhoAmI:${liveCore?.whoAmI}, and fixed whoAmI -> ${LiveCore.WHO_AM_I_ACCOMPANY_SINGER}")
            liveCore?.whoAmI = 2
        }
    }

    /**
     * A missing login service yields 0, which never matches, because uid must also be non-zero;
     * songId 0 marks a mic-only turn.
     */
    private fun isMyMikeStarted(): Boolean {
        val loginUid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        return (uid == loginUid && uid != 0L) && songId == 0L
    }

    /**
     * Uses the same uid test as isMyMikeStarted but requires a non-zero songId, so the two can
     * never both be true.
     */
    private fun isMyMvStarted(): Boolean {
        val loginUid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        return (uid == loginUid && uid != 0L) && songId != 0L
    }
}
