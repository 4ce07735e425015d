/*
 * Keeps the local user's mic role (whoAmI) and mic-enable flag on the shared LiveCore in step with
 * mike-list, mike-change and gain-mike events, and runs MV playback and a mike countdown for
 * subclasses. onKtvPrepare subscribes this object to Sly so onTokenUpdate gets token events, and
 * onKtvEnd unsubscribes it. mIsOwner is set by openOwnMike and cleared by stopOwnMike. While it is
 * set, onUpdateMikeList does nothing and onTokenUpdate refreshes the token even outside a seat. Rx
 * results arrive on the main thread, and playMv keeps at most one LiveCore listener in
 * mLiveListener.
 */
package com.yy.yinfu.room.ktvdirector

import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.RoomDownloadCenter
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.room.mike.MicTicketUpdateEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import java.util.concurrent.TimeUnit

abstract class KtvDirector : DirectorTemplate() {
    private val TAG: String = "KtvDirector"

    /**
     * LiveCore
     */
    protected val liveCore: LiveCore? by lazy {
        // The lookup runs once, on first access. If the scaffold service is missing at that
        // moment, the null is cached and every later access stays null.
        Axis.getService(IScaffoldService::class.java)?.core
    }

    /**
     * Collects the subscriptions made by stopOwnMike, requestMvEnd and playMv.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Holds the running countdown. startMikeCountdown disposes the old one before replacing it.
     */
    var mCountdownDisposable: Disposable? = null

    /**
     * True only for the room owner, between openOwnMike and stopOwnMike.
     */
    protected var mIsOwner = false

    override fun onKtvPrepare() {
        Sly.subscribe(this)
    }

    override fun onKtvEnd() {
        Sly.unSubscribe(this)
    }

    override fun onKtvStart() {
    }

    /**
     * 接收麦列表更新时回调
     *
     * 处于麦中时刷新麦克风token，并同步whoAmI和麦克风状态；不在麦中时重置whoAmI
     */
    override fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {
        // The owner's role is set by openOwnMike, so list updates leave it alone while mIsOwner is
        // true.
        if (!mIsOwner) {
            // Role before this update, or 0 when liveCore is null. It decides whether a new seat
            // gets role 2, and it is logged at the end.
            var lastWhoAmI = liveCore?.whoAmI ?: 0
            if (RoomMikeCenter.INSTANCE.isInSeat()) { //如果处于麦中
                KLog.debug(TAG, "onUpdateMikeList refreshToken")
                RoomMikeCenter.INSTANCE.refreshToken()
                // Only a role of 0 becomes 2, so an existing role of 1 or 2 is kept.
                if (lastWhoAmI == 0) {
                    liveCore?.whoAmI = 2
                }
                // Mic enable is then read from the user's own seat. If findMikeByUid returns null,
                // isMicEnable is left unchanged.
                if (liveCore!!.whoAmI == 2 || liveCore!!.whoAmI == 1) {
                    val loginService = Axis.getService(IUserLoginInfoService::class.java)
                    val loginId = loginService?.uid ?: 0L

                    val theThalamus = RoomMikeCenter.INSTANCE.findMikeByUid(loginId)
                    if (theThalamus != null) {
                        //0表示当前麦位可以启用
                        liveCore?.isMicEnable = theThalamus.data.stat == 0
                    }
                }
            } else { //如果不是麦中
                // Leaving the seat resets the role to 0, and it is written only when it differs.
                if (lastWhoAmI != 0) {
                    liveCore?.whoAmI = 0
                }
            }
            KLog.info(TAG, "lastWhoAmi :$lastWhoAmI, curWhoAmI:" + liveCore!!.whoAmI)
        }
    }

    /**
     * 本人麦位变化时，根据变化类型更新whoAmI或麦克风状态
     */
    override fun onMikeChanged(msg: RoomMike_OnMikeChanged_Msg) {
        KLog.debug(TAG, "onMikeChanged: $msg")
        val loginService = Axis.getService(IUserLoginInfoService::class.java)
        val loginId = loginService?.uid ?: 0L
        // Events for other users are ignored, and so is every event when no uid is logged in.
        if (loginId != 0L && loginId == msg.uid) {
            when (msg.type) {
                // Types 3 and 2 clear the role to 0 and leave mic enable untouched.
                3, 2 -> {
                    if (liveCore!!.whoAmI != 0) {
                        liveCore?.whoAmI = 0
                    }
                }
                // Types 6 and 1 enable the mic only while the role is 1 or 2. With role 0 nothing
                // changes.
                6, 1 -> {
                    when (liveCore!!.whoAmI) {
                        1, 2 -> {
                            KLog.debug(TAG, "setMicEnable: true")
                            liveCore?.isMicEnable = true
                        }
                    }
                }
                //只操作本地麦克风，不修改whoAmI
                4 -> {
                    when (liveCore!!.whoAmI) {
                        1, 2 -> {
                            KLog.debug(TAG, "setMicEnable: false")
                            liveCore?.isMicEnable = false
                        }
                    }
                }
                // Type 5 has the same effect as type 4.
                5 -> {
                    when (liveCore!!.whoAmI) {
                        1, 2 -> {
                            KLog.debug(TAG, "setMicEnable: false")
                            liveCore?.isMicEnable = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 拿麦成功
     */
    override fun onGainMikeSucc(msg: RoomMike_OnGainMikeSucc_Msg) {
        // Refreshes with no argument, unlike onTokenUpdate, which passes the event's token.
        RoomMikeCenter.INSTANCE.refreshToken()
    }

    /**
     * 房主打开自己的麦
     */
    fun openOwnMike() {
        val roomOwner = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L
        val loginService = Axis.getService(IUserLoginInfoService::class.java)
        val loginId = loginService?.uid ?: 0L
        // Repeat calls do nothing until stopOwnMike clears mIsOwner. An unknown owner (0) or a
        // missing login uid never matches.
        if (roomOwner > 0 && loginId != 0L && roomOwner == loginId && !mIsOwner) {
            KLog.debug(TAG, "openOwnMike uid:$roomOwner")
            mIsOwner = true
            RoomMikeCenter.INSTANCE.refreshToken()
            // The owner gets role 2 directly, without checking the mike list.
            liveCore?.whoAmI = 2
        }
    }

    /**
     * 房主关闭自己的麦
     */
    fun stopOwnMike() {
        if (mIsOwner) {
            mIsOwner = false
            KLog.debug(TAG, "stopOwnMike")
            liveCore?.whoAmI = 0
            // Also deletes this user's songs. Both the result and any error are discarded.
            compositeDisposable.add(RoomVodCenter.INSTANCE.deleteMySongs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
        }
    }

    fun requestMvEnd() {
        KLog.debug(TAG, "call mvEndReq")
        compositeDisposable.add(RoomMvCenter.INSTANCE.mvEnd()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // songId and uid are read when the response arrives, so the log shows the values
                // held at that time.
                KLog.debug(TAG, "mvEndReq songId: $songId, uid: $uid")
            },
                {
                    KLog.debug(TAG, "mvEndReq error :$it")
                }))
    }

    /**
     * Also read by requestMvEnd and by the play-end log.
     */
    protected var songId: Long = 0
    protected var uid: Long = 0

    /**
     * 播放MV
     * @param isCallPlay 是否需要调用播放
     */
    fun playMv(isCallPlay: Boolean = false, finishedBlock: (() -> Unit)? = null) {
        // It uses uid and songId as they are when called; subclasses set them first.
        compositeDisposable.add(RoomVodCenter.INSTANCE.findSelectedBySongId(uid, songId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { song ->
                    liveCore?.let {
                        // A missing local file becomes an empty path and is passed to prepare as
                        // is.
                        val localAccompanyFilePath = RoomDownloadCenter.INSTANCE.getLocalAccompanyFilePath(song) ?: ""
                        val localOriginalFilePath = RoomDownloadCenter.INSTANCE.getLocalOriginalFilePath(song) ?: ""
                        KLog.debug(
                            TAG,
                            "playMyMv localAccompanyFilePath :$localAccompanyFilePath, ,localOriginalFilePath:$localOriginalFilePath"
                                    + " , mvUrl:${song.mv}, singleUid:$uid"
                        )
                        // Drops the listener from any earlier playMv, so only one onPlayEnd
                        // listener is registered at a time.
                        removeListener()
                        mLiveListener = object : LiveCore.LiveCoreListener {
                            // Each playMv creates a new listener, so each song has its own flag.
                            private var ended = false
                            override fun onPlayEnd() {
                                //播放结束只回调一次
                                if (!ended) {
                                    ended = true
                                    KLog.debug(TAG, "onPlayEnd, songId:$songId, uid:$uid")
                                    finishedBlock?.invoke()
                                }
                            }
                        }
                        liveCore?.registerLiveCoreListener(mLiveListener!!)
                        // The lead singer uid is set before prepare, and stopMv resets it to 0.
                        it.currentLeadSingerUid = uid
                        it.prepare(
                            song.mv.trim(),
                            localAccompanyFilePath.trim(),
                            localOriginalFilePath.trim()
                        )
                        // Without isCallPlay the media is only prepared, and playing is left to a
                        // later call.
                        if (isCallPlay) {
                            it.play()
                        }
                    }
                },
                {
                    // On lookup failure finishedBlock still runs, so callers take the same
                    // completion path as when a song ends.
                    finishedBlock?.invoke()
                    KLog.debug(TAG, "playMv error: $it")
                }))
    }

    /**
     * 麦倒计时
     */
    fun startMikeCountdown(time: Long, finishedBlock: (() -> Unit)?) {
        KLog.debug(TAG, "startMikeCountdown : $time")
        // Any running countdown is disposed first, so at most one timer can fire.
        stopMikeCountdown()
        // Emits 0, 1, 2 and so on, starting immediately and then once per second. Tick n counts as
        // n*1000 ms elapsed.
        mCountdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // time is in milliseconds. For example, time=3000 fires on tick 3, about 3 s after
                // start. time<=0 fires on the first tick.
                if (it * 1000 >= time) {
                    KLog.debug(TAG, "mike timeout: $it")
                    // Disposed before the callback, so one countdown cannot call finishedBlock
                    // twice.
                    mCountdownDisposable?.dispose()
                    finishedBlock?.invoke()
                }
            }, {
                finishedBlock?.invoke()
                KLog.debug(TAG, "startMikeOnly error: $it")
            })
    }

    fun stopMikeCountdown() {
        mCountdownDisposable?.dispose()
    }

    /**
     * 结束MV
     */
    fun stopMv() {
        KLog.debug(TAG, "stopMV")
        // Unregistering first means a later onPlayEnd from this song no longer reaches its
        // finishedBlock.
        removeListener()
        liveCore?.let {
            it.currentLeadSingerUid = 0L
            it.pause()
        }
    }

    /**
     * Listener registered by the latest playMv, or null after removeListener.
     */
    private var mLiveListener: LiveCore.LiveCoreListener? = null
    private fun removeListener() {
        mLiveListener?.let {
            liveCore?.unregisterLiveCoreListener(it)
        }
        mLiveListener = null
    }

    /**
     * Gets token events while subscribed through onKtvPrepare. The token is applied only for the
     * owner or a seated user.
     */
    @ScheduledBinding
    fun onTokenUpdate(event: MicTicketUpdateEvent) {
        if (mIsOwner || RoomMikeCenter.INSTANCE.isInSeat()) {
            RoomMikeCenter.INSTANCE.refreshToken(event.token)
        }
    }

}
