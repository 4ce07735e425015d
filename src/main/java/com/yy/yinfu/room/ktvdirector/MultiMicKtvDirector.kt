/*
 * Tracks the current song id and singer uid from room mic and MV messages, and moves
 * liveCore.whoAmI between 0, 1 and 2. Each MV handler first empties compositeDisposable and runs
 * checkWhoAmIState, then stores the message's songId and uid. checkWhoAmIState runs before those
 * fields change, so it judges the previous MV. isMyMvStarted compares the stored uid with the
 * logged-in uid from Axis. onKtvPrepare and onKtvEnd zero both fields, so no MV counts as this
 * user's until the next MV message arrives.
 */
package com.yy.yinfu.room.ktvdirector

import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvPrepare_msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStart_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStop_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvSwitchNext_Msg
import com.yy.yinfu.utils.HiidoUtils
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * Tracks whoAmI on liveCore across mic and MV events: 1 while this user's MV plays, 2 once the
 * user holds a mic or the MV ends or is left, 0 after the user quits the mic or KTV ends.
 */
class MultiMicKtvDirector : KtvDirector() {
    private val TAG = "MultiMicKtvDirector"

    override fun onKtvPrepare() {
        super.onKtvPrepare()
        KLog.info(TAG, "onKtvPrepare")
        compositeDisposable.clear()
        clear()
    }

    override fun onKtvStart() {
        super.onKtvStart()
        KLog.info(TAG, "onKtvStart")
        openOwnMike()
    }

    override fun onKtvPause() {
        KLog.info(TAG, "onKtvPause")
        stopOwnMike()
    }

    override fun onKtvEnd() {
        super.onKtvEnd()
        KLog.info(TAG, "onKtvEnd")
        compositeDisposable.clear()
        clear()
        liveCore?.apply {
            // Only 1 and 2 are reset to 0; any other value is left as it is.
            if (whoAmI == 1 || whoAmI == 2) {
                KLog.info(TAG, "rest whoAmI!")
                whoAmI = 0
            }
        }
        stopMv()
    }

    /**
     * 重置当前歌曲和演唱者
     */
    private fun clear() {
        // With both fields at 0, isMyMvStarted returns false whatever the logged-in uid is,
        // because it needs both to be non-zero.
        songId = 0
        uid = 0
    }

    @ScheduledBinding
    override fun onGainMikeSucc(msg: RoomMike_OnGainMikeSucc_Msg) {
        super.onGainMikeSucc(msg)
        KLog.info(TAG, "onGainMikeSucc pos:${msg.pos}")
        liveCore?.apply {
            // Gaining a mic sets 2 even if this user's own MV is playing with 1.
            whoAmI = 2
        }
        HiidoUtils.report("10302", "0001")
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
        KLog.info(TAG, "onQuireMikeSucc")
        // Quitting sets 0 whatever the previous value, including 1 during this user's own MV.
        liveCore?.apply {
            whoAmI = 0
        }
    }

    @ScheduledBinding
    override fun onMvPrepare(msg: RoomMv_OnMvPrepare_msg) {
        compositeDisposable.clear()
        // Still sees the previous songId and uid, so a 1 left over from this user's earlier MV
        // becomes 2 before the fields are overwritten.
        checkWhoAmIState()
        stopMv()
        // Here the new song and singer are only recorded; whoAmI for the new MV is set in
        // onMvStart.
        songId = msg.songId
        uid = msg.uid
        KLog.info(TAG, "onMvPrepare songId:${songId}, uid:${uid}")
    }

    @ScheduledBinding
    override fun onMvStart(msg: RoomMv_OnMvStart_Msg) {
        compositeDisposable.clear()

        checkWhoAmIState()

        stopMv()
        songId = msg.songId
        uid = msg.uid
        KLog.info(TAG, "onMvStart songId:${songId}, uid:${uid}")
        // Example: logged-in uid 42 with msg.uid 42 and msg.songId 7 gives true, so whoAmI becomes
        // 1 and playMv gets an end block; msg.uid 43 takes the else branch, and whoAmI stays as
        // checkWhoAmIState left it.
        if (isMyMvStarted()) {
            liveCore?.apply {
                whoAmI = 1
            }
            KLog.info(TAG, "mv start and set whoAmI -> ${liveCore!!.whoAmI}")
            // The block passed to playMv matches the "mv end" log: it sets whoAmI back to 2 and
            // then calls requestMvEnd.
            playMv(true) {
                liveCore?.apply {
                    whoAmI = 2
                }
                KLog.info(TAG, "mv end and set whoAmI -> ${liveCore!!.whoAmI}")
                requestMvEnd()
            }
        } else {
            playMv()
        }
    }

    @ScheduledBinding
    override fun onMvSwitchNext(msg: RoomMv_OnMvSwitchNext_Msg) {
        KLog.info(
            TAG,
            "onMvSwitchNext songId:${msg.songId}, uid:${uid}, msgSongId:${msg.songId}, msgUid:${uid}"
        )

        compositeDisposable.clear()
        checkWhoAmIState()
        // The new values are stored before the isMyMvStarted check below, so that check asks about
        // the incoming song, not the previous one.
        songId = msg.songId
        uid = msg.uid
        stopMv()
        // If the incoming MV is this user's and whoAmI is still 1, it drops to 2; no playMv call
        // is made in this handler.
        if (isMyMvStarted()) {
            liveCore?.apply {
                if (whoAmI == 1) {
                    KLog.info(TAG, "whoAmI -> ${LiveCore.WHO_AM_I_ACCOMPANY_SINGER}")
                    liveCore?.whoAmI = 2
                }
            }
        }
    }

    @ScheduledBinding
    override fun onMvStop(msg: RoomMv_OnMvStop_Msg) {
        KLog.info(TAG, "onMvStop")
        compositeDisposable.clear()
        checkWhoAmIState()
        songId = msg.songId
        uid = msg.uid
        stopMv()
        // As in onMvSwitchNext, the ownership check uses the songId and uid just taken from the
        // stop message.
        if (isMyMvStarted()) {
            liveCore?.apply {
                if (whoAmI == 1) {
                    KLog.info(TAG, "whoAmI -> ${LiveCore.WHO_AM_I_ACCOMPANY_SINGER}")
                    liveCore?.whoAmI = 2
                }
            }
        }
    }

    /**
     * Falls back to 0 when the login service or its uid is null; the non-zero checks then stop a
     * cleared uid of 0 from matching that fallback.
     */
    private fun isMyMvStarted(): Boolean {
        return (Axis.getService(IUserLoginInfoService::class.java)
            ?.uid ?: 0L).let {
            uid == it
                    && uid != 0L && songId != 0L
        }
    }

    /**
     * 当前MV属于自己且whoAmI为1时，将whoAmI改为2
     */
    private fun checkWhoAmIState() {
        KLog.info(TAG, "")
        if(isMyMvStarted()) {
            liveCore?.apply {
                if (whoAmI == 1) {
                    KLog.info(
                        TAG,
                        "curWhoAmI:${liveCore?.whoAmI}, and fixed whoAmI -> ${LiveCore.WHO_AM_I_ACCOMPANY_SINGER}"
                    )
                    liveCore?.whoAmI = 2
                }
            }
        }
    }

}
