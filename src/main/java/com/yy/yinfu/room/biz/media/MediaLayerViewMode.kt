/*
 * Tracks the room's current MV (singer, song, flowers, status) from update and query messages, and
 * prepares the live core when someone else is singing. For that, it looks up the song's info and
 * passes its MV URL plus the local accompaniment and original file paths to the core. When the
 * login user's own MV starts with a valid session, it sends a record ping every 5 seconds. The
 * ping stops on prepare, switch, the user's own MV end, or play end. The isPrepare flag keeps one
 * song from being prepared twice, and it is cleared when the song or singer changes or any step of
 * the prepare chain fails. Listeners registered in init are released in onViewModelDestroy, which
 * also zeroes the state and disposes every subscription.
 */
package com.yy.yinfu.room.biz.media

import android.app.Application
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.RoomLifeCycleViewModel
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.RoomDownloadCenter
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnQueryMvPlayingInfo_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnUpdateMvPlayingInfo_Msg
import com.yy.yinfu.room.mv.IMvService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.SlyBridge
import tv.athena.klog.api.KLog

class MediaLayerViewMode(app: Application) : RoomLifeCycleViewModel(app), LiveCore.LiveCoreListener, IRoomMvService.OnMvStatusChangeListener {
    init {
        // Subscribing lets the message binder deliver the update and query messages to
        // onUpdatePlayingInfo and onQueryPlayingInfo.
        SlyBridge.subscribe(this)
        RoomMvCenter.INSTANCE.regMvStateChangeListener(this)
        Axis.getService(IScaffoldService::class.java)?.core?.registerLiveCoreListener(this)
    }

    override fun onMvStarted(uid: Long, songId: Long, sessionId: String, ts: Long) {
        val loginUid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        // Pings only for the user's own MV: uid must equal a non-zero login uid, with a non-zero
        // song and a non-empty session. Any other start, such as another singer's, stops a running
        // ping.
        if (uid == loginUid && loginUid != 0L && songId != 0L && sessionId.isNotEmpty()) {
            startRecordPing(sessionId)
        } else {
            stopRecordPing()
        }
    }

    var singerUid = 0L
    var songUid = 0L
    var flowerNum = 0L
    var curPlayingStatus = 0L
    var mvStatedSystemTime = 0L

    private var isPrepare = false

    private var mRecorderPingDisp: Disposable? = null
    /**
     * Disposes only a live subscription and leaves the field set, so a later startRecordPing
     * disposing it again has no effect.
     */
    fun stopRecordPing() {
        if (mRecorderPingDisp != null && mRecorderPingDisp?.isDisposed == false) {
            KLog.i(TAG, "stopRecordPing")
            mRecorderPingDisp?.dispose()
        }
    }

    private fun startRecordPing(sessionId: String) {
        if (mRecorderPingDisp != null) {
            mRecorderPingDisp?.dispose()
        }
        // The initial delay of 0 sends the first ping at once, then every 5000 ms. Each tick reads
        // the current room id (0 if the service is absent), and each request's subscription goes
        // into disposables, which are cleared only on destroy.
        mRecorderPingDisp = Observable.interval(0, 5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            val roomID = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L
            val disposable = Axis.getService(IMvService::class.java)?.mvRecordPingReq(sessionId, roomID)
                    ?.subscribe({
                        KLog.i(TAG, "mvRecordPingReq result:${it.result}")
                    }, {
                        KLog.i(TAG, "mvRecordPingReq error:$it")
                    })
            disposable?.apply { disposables.add(this) }
        }, {
            KLog.i(TAG, "startRecordPing error:$it")
        })
    }

    override fun onMyPrepare(songId: Long) {
        super.onMyPrepare(songId)
        stopRecordPing()
    }

    override fun onMvSwitch(uid: Long, songId: Long) {
        super.onMvSwitch(uid, songId)
        stopRecordPing()
    }

    override fun onMyMvEnd(uid: Long, songId: Long, flowerNum: Long, recordId: Long) {
        stopRecordPing()
    }

    override fun onPlayEnd() {
        super.onPlayEnd()
        val loginUid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        // singerUid comes from the last playing-info message, so the ping stops only when that
        // singer is the logged-in user.
        if (singerUid == loginUid && loginUid != 0L)
            stopRecordPing()
    }


    private val disposables = CompositeDisposable()
    val updateMvPlayingSuccessEvent = SingleLiveEvent<Long>()  // 服务器返回的播放状态

    private val TAG = "MediaLayerViewMode"
    fun updateMvPlayingInfo() {
        val disposable = RoomMvCenter.INSTANCE.updatePlayingInfo()?.subscribe(::PlayingInfoSuccess, ::PlayingInfoError)
        disposable?.apply { disposables.add(disposable) }
    }

    /** The query's answer itself comes as RoomMv_OnQueryMvPlayingInfo_Msg; here it is only logged. */
    private fun PlayingInfoSuccess(result: Boolean) {
        KLog.i(TAG, "updateMvPlayingInfo result:$result")
    }

    private fun PlayingInfoError(error: Throwable) {
        KLog.i(TAG, "updateMvPlayingInfo error:$error")
    }

    @ScheduledBinding
    fun onUpdatePlayingInfo(msg: RoomMv_OnUpdateMvPlayingInfo_Msg) {
        KLog.i(TAG, "onUpdatePlayingInfo msg:$msg")
        // A new song or singer cancels the pending prepare chain and clears isPrepare so playMv
        // can prepare the new pair. A repeated message for the same pair keeps isPrepare set and
        // does not prepare again.
        if (songUid != msg.info.songId || singerUid != msg.info.singerUid) {
            mMvPlayingDisp?.dispose()
            isPrepare = false
        }

        singerUid = msg.info.singerUid
        songUid = msg.info.songId
        curPlayingStatus = msg.info.status
        flowerNum = msg.info.flowerNum
        playMv()
    }

    @ScheduledBinding
    fun onQueryPlayingInfo(msg: RoomMv_OnQueryMvPlayingInfo_Msg) {
        KLog.i(TAG, "onQueryPlayingInfo msg:$msg")
        // The change check uses the message's mid and singerUid, but the stored fields are then
        // copied from RoomMvCenter's own playing info.
        if (songUid != msg.mid || singerUid != msg.singerUid) {
            mMvPlayingDisp?.dispose()
            isPrepare = false
        }

        val mMvInfo = RoomMvCenter.INSTANCE.getMvPlayingInfo()
        singerUid = mMvInfo.singerUid
        songUid = mMvInfo.songId
        flowerNum = mMvInfo.flowerNum
        curPlayingStatus = mMvInfo.status
        // Only the query path records the system time and publishes the status to observers.
        mvStatedSystemTime = msg.systemTime

        updateMvPlayingSuccessEvent.value = curPlayingStatus
        playMv()
    }

    private var mMvPlayingDisp: Disposable? = null

    private fun playMv() {
        val loginUid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L

        // Example: songUid=12, singerUid=7 and login uid 7 is skipped, since the user's own MV is
        // not prepared here. With login uid 9, isPrepare becomes true and the chain runs.
        if (songUid > 0 && !isPrepare && singerUid != 0L && singerUid != loginUid) {
            isPrepare = true

            // Copies to locals so the async chain works on the pair seen at call time even if the
            // fields change before it runs.
            val singId = singerUid
            val songId = songUid

            mMvPlayingDisp?.dispose()
            mMvPlayingDisp = Observable.just(songId)
                    .filter {
                        KLog.i(TAG, "songid:$songId, singerUid:$singId")
                        val result = songId != 0L && singId != 0L
                        if (!result)
                            // Resetting the flag when the chain is filtered out lets a later
                            // message retry the prepare.
                            isPrepare = false
                        return@filter result
                    }
                    .flatMap { RoomVodCenter.INSTANCE.findSelectedBySongId(singId, songId) }
                    .filter { songInfo ->
                        val result = songInfo.mv.isNotEmpty() && songInfo.id != 0L
                        // Song info with an empty MV URL or a zero id is dropped, and the flag is
                        // reset for a retry.
                        if (!result) {
                            KLog.i(TAG, "error songInfo")
                            isPrepare = false
                        }
                        return@filter result
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ songInfo ->
                        val localAccompanyUrl = RoomDownloadCenter.INSTANCE.getLocalAccompanyFilePath(songInfo) ?: ""
                        // A missing local file becomes an empty string; all three paths are
                        // trimmed before prepare.
                        val localOriginalUrl = RoomDownloadCenter.INSTANCE.getLocalOriginalFilePath(songInfo) ?: ""

                        KLog.i(TAG, "playMyMv localAccompanyFilePath :${localAccompanyUrl}, ,localOriginalFilePath:${localOriginalUrl} , mvUrl:${songInfo.mv}, singleUid:$singerUid")

                        Axis.getService(IScaffoldService::class.java)?.core?.run {
                            // The lead singer is set on the core before prepare, using the singer
                            // captured when the chain started.
                            currentLeadSingerUid = singId
                            prepare(songInfo.mv.trim(), localAccompanyUrl.trim(), localOriginalUrl.trim())
                        }
                    }, {
                        // Any error in the chain also resets the flag, so a later update can try
                        // again.
                        isPrepare = false
                        KLog.i(TAG, "updateMvPlayingInfo error:$it")
                    })
        }
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        SlyBridge.unSubscribe(this)
        isPrepare = false
        singerUid = 0L
        songUid = 0L
        flowerNum = 0L
        mvStatedSystemTime = 0L
        curPlayingStatus = 0L
        mMvPlayingDisp?.dispose()
        stopRecordPing()
        // clear() disposes the held requests but leaves the container usable.
        disposables.clear()
        RoomMvCenter.INSTANCE.unRegMvStateChangeListener(this)
        Axis.getService(IScaffoldService::class.java)?.core?.unregisterLiveCoreListener(this)
    }
}
