/*
 * Tracks the room's MV song state from server pushes and wraps the MV requests made for the
 * current user. onInit clears state and registers three handlers with the transmit service. The
 * two song-status pushes (broadcast and unicast) write the shared fields, derive a playing status,
 * post a bus message and call the registered listeners. The playing-info broadcast only refreshes
 * the playing fields and posts an update. The request methods read the same song and session
 * fields, so they rely on earlier pushes having filled them; onDestroy unregisters the handlers
 * and clears everything.
 */
package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.IRoomServiceLifecycle
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvPrepare_msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStart_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnQueryMvPlayingInfo_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvStop_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnMvSwitchNext_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnUpdateMvPlayingInfo_Msg
import com.yy.yinfu.room.mv.IMvService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcBroadcast
import com.yy.yinfu.svc.api.SvcUnicast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import proto.nano.Mv
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class RoomMvServiceDelegate : IRoomMvService, IRoomServiceLifecycle {

    /**
     * These fields hold the latest values from pushes or from updatePlayingInfo. 0 and "" mean
     * there is no current song.
     */
    private var mSongId = 0L
    private var mSingerUid = 0L
    private var mRecordId = 0L
    private var mFlowerNum = 0L
    private var mMvStartedTime = 0L
    /**
     * This is the raw status code from song pushes. The broadcast path resets it to 0 after
     * statuses 2, 3 and 6.
     */
    private var mMvStatus = 0
    /**
     * Derived from mMvStatus by updatePlayingStatus, giving 0 to 3. The playing-info broadcast and
     * updatePlayingInfo also overwrite it directly.
     */
    private var mCurPlayingStatus = 0L

    private val TAG = "RoomMvServiceDelegate"

    /**
     * Only the unicast push sets this. mvSwitchStatus sends nothing while it is empty.
     */
    private var mSessionId = ""

    private val mMvStateChangeListenerList = mutableListOf<IRoomMvService.OnMvStatusChangeListener>()


    override fun onInit() {
        KLog.d(TAG, "onInit")
        // Clearing first also empties the listener list, so listeners registered before onInit are
        // dropped.
        clear()
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(BROADCAST_MV_SONG, object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                when (rsp.functionName) {

                    BROADCAST_MV_SONG -> {
                        // mv的广播信息

                        val broadcast = Mv.MvSongsBroadCast.parseFrom(rsp.data)

                        // The broadcast carries no session or record id. Those keep the values
                        // from the last unicast until a reset.
                        mSingerUid = broadcast.uid
                        mSongId = broadcast.id
                        mMvStatus = broadcast.status
                        mFlowerNum = broadcast.flowerNum

                        // Status 1 takes the start time from the broadcast timestamp. It also
                        // zeroes recordId, so an earlier recording's id is not reported for the
                        // new song.
                        if (mMvStatus == 1) {
                            mMvStartedTime = broadcast.ts
                            // 开始唱歌时清空recordId
                            mRecordId = 0
                        }

                        KLog.d(TAG, "MvSongsBroadCast: mSingerUid:$mSingerUid, mSongId:$mSongId, mMvStatus:$mMvStatus, mFlowerNum$mFlowerNum")


                        // These three calls read the fields before the reset below; resetting
                        // first would report zeros. For example, a status 2 broadcast sets
                        // mCurPlayingStatus to 3, posts the stop message and calls onMvEnd with
                        // the real song id, and only then are the fields zeroed.
                        updatePlayingStatus()
                        postMvUpdateInfoEvent()
                        dispatchListener()

                        // mCurPlayingStatus and mMvStartedTime are not reset here. After a stop,
                        // getMvPlayingInfo therefore reports playing status 3 with song id 0.
                        if (mMvStatus == 2 || mMvStatus == 3 || mMvStatus == 6) {
                            // 停止或删除或切歌就清空数据
                            mSongId = 0L
                            mSingerUid = 0L
                            mSessionId = ""
                            mRecordId = 0L
                            mFlowerNum = 0L
                            mMvStatus = 0
                        }
                    }
                }
                // Returns true whatever the function name is.
                return true
            }

            override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
                return super.onHandleUnicastMessage(rsp)
            }
        })

        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(UNICAST_MV_SONG, object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {

                return super.onHandleBroadcastMessage(rsp)
            }

            override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
                when (rsp.functionName) {

                    UNICAST_MV_SONG -> {
                        // mv的单播信息

                        val broadcast = Mv.MvSongsUniCast.parseFrom(rsp.data)

                        // The unicast carries the session and record ids but no flower count, so
                        // mFlowerNum keeps its last broadcast value. This path never resets
                        // fields, so mvEnd can still use the session id after the song ends.
                        mSingerUid = broadcast.uid
                        mSongId = broadcast.id
                        mSessionId = broadcast.sessionId
                        mRecordId = broadcast.recordId
                        mMvStatus = broadcast.status

                        KLog.d(TAG, "MvSongsUniCast: mSingerUid:$mSingerUid, mSongId:$mSongId, mMvStatus:$mMvStatus, mSessionId:$mSessionId, mRecordId:$mRecordId")

                        updatePlayingStatus()
                        postMvUpdateInfoEvent()
                        // Passing false selects the per-user callbacks for statuses 7 and 2.
                        dispatchListener(false)
                    }
                }
                return true
            }
        })

        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(BROADCAST_MVPLAYING, object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                when (rsp.functionName) {

                    BROADCAST_MVPLAYING -> {

                        Mv.MvPlayingInfoRsp.parseFrom(rsp.data)

                        val playingInfo = Mv.MvPlayingInfoRsp.parseFrom(rsp.data)

                        // This path sets the playing status directly and leaves mMvStatus
                        // unchanged, so no listener is called.
                        mSingerUid = playingInfo.uid
                        mSongId = playingInfo.id
                        mCurPlayingStatus = playingInfo.status
                        mFlowerNum = playingInfo.flowerNum

                        Sly.postMessage(RoomMv_OnUpdateMvPlayingInfo_Msg(IRoomMvService.MvPlayingInfo(mSingerUid, mSongId, mFlowerNum, mCurPlayingStatus)))

                        KLog.i(TAG, "MvPlayingBroadCast :$playingInfo")
                    }
                }
                return true
            }

            override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
                return super.onHandleUnicastMessage(rsp)
            }
        })
    }

    /**
     * Returns null when IMvService is absent. A non-zero result emits false and leaves the state
     * untouched.
     */
    override fun updatePlayingInfo(): Observable<Boolean>? {
        return Axis.getService(IMvService::class.java)
                ?.mvPlayingInfoReq(getRoomId())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map { rsp ->
                    var result = false

                    KLog.d(TAG, "updatePlayingInfo rsp: $rsp")
                    if (rsp.result == 0) {
                        mSingerUid = rsp.uid
                        mSongId = rsp.id
                        mCurPlayingStatus = rsp.status
                        mFlowerNum = rsp.flowerNum

                        // Playing status 2 means playing, as in updatePlayingStatus, so the start
                        // time is only refreshed while a song plays.
                        if (mCurPlayingStatus == 2L) {
                            mMvStartedTime = rsp.statusTs
                        }

                        Sly.postMessage(RoomMv_OnQueryMvPlayingInfo_Msg(rsp.status, mSingerUid, mSongId, mMvStartedTime))

                        result = true
                    }

                    result
                }
    }

    /**
     * Maps the raw status to a coarser playing status. For example, raw 5 gives 2, and raw 0 or
     * any unlisted code gives 0.
     */
    private fun updatePlayingStatus() {
        mCurPlayingStatus = when (mMvStatus) {
            7 -> {
                // 当前歌曲已准备
                1L
            }
            1, 4, 5 -> {
                // 当前歌曲播放中
                2L
            }
            3, 2, 6 -> {
                // 当前歌曲已播放
                3L
            }
            else -> {
                0L
            }
        }
    }

    /**
     * The first matching branch wins. A unicast with status 7 calls only onMyPrepare, and a
     * broadcast with status 7 calls onMvPrepare; status 1 calls onMvStarted on both paths.
     * Statuses 4, 5 and 6 call nothing. Iterating over a copy lets a listener unregister inside
     * its callback.
     */
    private fun dispatchListener(isBroadcast: Boolean = true) {
        // 按mv状态通知监听者，单播与广播的回调不同
        ArrayList(mMvStateChangeListenerList).forEach {
            when {
                mMvStatus == 7 && !isBroadcast -> {
                    it.onMyPrepare(mSongId)
                }

                mMvStatus == 7 -> {
                    // 已点歌
                    it.onMvPrepare(mSingerUid, mSongId)
                }

                mMvStatus == 1 -> {
                    it.onMvStarted(mSingerUid, mSongId, mSessionId, mMvStartedTime)
                }

                mMvStatus == 2 && !isBroadcast -> {
                    it.onMyMvEnd(mSingerUid, mSongId, mFlowerNum, mRecordId)
                }

                mMvStatus == 2 -> {
                    it.onMvEnd(mSingerUid, mSongId, mFlowerNum)
                }

                mMvStatus == 3 -> {
                    it.onMvSwitch(mSingerUid, mSongId)
                }
            }
        }
    }

    /**
     * Posts the same message for unicast and broadcast. Statuses 4, 5 and 6 post nothing.
     */
    private fun postMvUpdateInfoEvent() {
        when (mMvStatus) {
            7 -> {
                KLog.i(TAG, "post RoomMv_OnMvPrepare_Msg")
                Sly.postMessage(RoomMv_OnMvPrepare_msg(mSongId, mSingerUid))
            }
            1 -> {
                KLog.i(TAG, "post RoomMv_OnMvStart_Msg")
                Sly.postMessage(RoomMv_OnMvStart_Msg(mSongId, mSingerUid))
            }
            3 -> {
                KLog.i(TAG, "post RoomMv_OnMvSwitchNext_Msg")
                Sly.postMessage(RoomMv_OnMvSwitchNext_Msg(mSongId, mSingerUid))
            }
            2 -> {
                KLog.i(TAG, "post RoomMv_OnMvStop_Msg")
                Sly.postMessage(RoomMv_OnMvStop_Msg(mSongId, mSingerUid))
            }
        }
    }

    private fun getRoomId(): Long {
        // Falls back to room id 0 when the room API service is absent.
        return Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0
    }

    /**
     * Sends the session id that the last unicast stored. If IMvService is absent, this emits false
     * instead of returning null.
     */
    override fun mvEnd(): Observable<Boolean> {
        val roomId = getRoomId()

        KLog.d(TAG, "mvEnd songId: $mSongId, sessionId:$mSessionId, rid:$roomId")

        return Axis.getService(IMvService::class.java)
                ?.mvEndReq(mSongId, mSessionId, roomId)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map { rsp ->
                    KLog.d(TAG, "mvEnd result:${rsp.result}")
                    var result = false

                    if (rsp.result == 0) {
                        result = true
                    }
                    result
                } ?: Observable.just(false)
    }

    override fun mvSwitchStatus(status: Int): Observable<Boolean> {
        KLog.d(TAG, "switchStatus songId:$mSongId, sessionId:$mSessionId")

        // A request goes out only after a unicast has supplied a session and a non-zero song id.
        // Otherwise it emits false at once.
        return if (mSessionId.isNotEmpty() && mSongId != 0L) {
            Axis.getService(IMvService::class.java)
                    ?.mvSwithStatusReq(mSongId, status, mSessionId, getRoomId())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.map { rsp ->
                        KLog.d(TAG, "mvSwitchStatus result:${rsp.result}")
                        var result = false

                        if (rsp.result == 0) {
                            result = true
                        }
                        result
                    } ?: Observable.just(false)
        } else {
            Observable.just(false)
        }

    }

    override fun mvSwitchSong(): Observable<Int> {

        KLog.d(TAG, "switchSong songId: $mSongId")

        // Emits the raw result code instead of a boolean, so callers can tell the failure codes
        // apart.
        return Axis.getService(IMvService::class.java)
                ?.mvSwitchSongReq(mSongId, getRoomId())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map {
                    KLog.d(TAG, "mvSwitchSong result:${it.result}")
                    it.result

                }!!
    }

    /**
     * The request uses the recordId argument, not the stored mRecordId that appears in the log. An
     * argument of 0 emits false without sending a request.
     */
    override fun saveRecord(recordId: Long): Observable<Boolean>? {
        KLog.d(TAG, "switchStatus songId:$mSongId, sessionId:$mSessionId, recordId:$mRecordId")

        return if (recordId == 0L) {
            Observable.just(false)
        } else {
            Axis.getService(IMvService::class.java)
                    ?.mvSaveRecordReq(recordId)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.map { rsp ->
                        KLog.d(TAG, "saveRecord result:${rsp.result}")

                        var result = false

                        if (rsp.result == 0) {
                            result = true
                        }
                        result
                    }
        }
    }

    /**
     * Sends raw status 4 through the switch-status request, with no session-id guard. With no
     * observeOn, the map runs on whatever thread the request emits on.
     */
    override fun pasue(): Observable<Boolean>? {
        KLog.d(TAG, "pasue songId:$mSongId, sessionId:$mSessionId")

        return Axis.getService(IMvService::class.java)
                ?.mvSwithStatusReq(mSongId, 4, mSessionId, getRoomId())
                ?.map { rsp ->
                    var result = false

                    KLog.d(TAG, "mvSwithStatusReq status:2, result:${rsp.result}")
                    if (rsp.result == 0) {
                        result = true
                    }
                    result
                }
    }

    /**
     * Sends raw status 5 through the same request as pasue, with the same threading.
     */
    override fun play(): Observable<Boolean>? {
        KLog.d(TAG, "play songId:$mSongId, sessionId:$mSessionId")
        return Axis.getService(IMvService::class.java)
                ?.mvSwithStatusReq(mSongId, 5, mSessionId, getRoomId())
                ?.map { rsp ->
                    var result = false

                    KLog.d(TAG, "mvSwithStatusReq status:1, result:${rsp.result}")
                    if (rsp.result == 0) {
                        result = true
                    }
                    result
                }
    }

    /**
     * Builds a new snapshot from the current fields, so later pushes do not change an object that
     * was already returned.
     */
    override fun getMvPlayingInfo(): IRoomMvService.MvPlayingInfo {
        return IRoomMvService.MvPlayingInfo(mSingerUid, mSongId, mFlowerNum, mCurPlayingStatus)
    }

    /**
     * A listener that is already in the list is ignored, so each one is called once per dispatch.
     */
    override fun regMvStateChangeListener(listener: IRoomMvService.OnMvStatusChangeListener) {
        if (!mMvStateChangeListenerList.contains(listener)) {
            mMvStateChangeListenerList.add(listener)
        }
    }

    override fun unRegMvStateChangeListener(listener: IRoomMvService.OnMvStatusChangeListener) {
        mMvStateChangeListenerList.remove(listener)
    }

    /**
     * Unregisters all three handlers before clearing, so no push can refill the fields afterwards.
     */
    override fun onDestroy() {
        KLog.d(TAG, "onDestroy")
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification(UNICAST_MV_SONG);
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification(BROADCAST_MV_SONG);
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification(BROADCAST_MVPLAYING);

        clear()
    }

    private fun clear() {
        mSongId = 0L
        mSingerUid = 0L
        mSessionId = ""
        mRecordId = 0L
        mFlowerNum = 0L
        mMvStatus = 0
        mCurPlayingStatus = 0L
        mMvStateChangeListenerList.clear()
    }

    companion object {
        /**
         * Each name is both the registration key and the functionName that the matching handler
         * checks.
         */
        private const val BROADCAST_MV_SONG = "MvSongsBroadCast"
        private const val UNICAST_MV_SONG = "MvSongsUniCast"
        private const val BROADCAST_MVPLAYING = "MvPlayingBroadCast"
    }

}
