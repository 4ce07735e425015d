/*
 * Drives the room's music-video area: a TextureView lent to the scaffold's live core shows the
 * video, and a foreground state view shows the nobody, prepare, playing, talking, end, loading and
 * error states on top of it. State changes come from four places: room MV callbacks, the view
 * model's updateMvPlayingSuccessEvent, the video player and live-core listeners, and network
 * events forwarded by the binder to onNetworkChange. initialize registers everything after the
 * view exists, and onDestroyView undoes it, clears pending handler posts, disposes song queries
 * and stops the applause player. The fields mSongName, mvStartedSystemTime and isSkipEnd carry
 * state between these callbacks.
 */
package com.yy.yinfu.room.biz.media

import android.arch.lifecycle.Observer
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.yy.yinfu.arch.ext.requireView
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.ExceptionTip
import com.yy.yinfu.room.biz.media.mvstate.MediaForGroundStateView
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.template.TemplateLayer
import com.yy.yinfu.uilib.dialog.type.SweetNoticeAlert
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.network.NetworkChangeEvent
import com.yy.yinfu.utils.network.NetworkState
import com.yy.yinfu.utils.DebounceClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class MediaLayer : TemplateLayer<MediaLayerViewMode>(), IRoomMvService.OnMvStatusChangeListener {
    override fun getLayoutId() = R.layout.fragment_room_media

    override fun obtainViewModule(): MediaLayerViewMode = getLayerViewModel(MediaLayerViewMode::class.java)

    /**
     * Song name from the latest querySongInfo answer; the video player's onPlaying and onPaused
     * reuse it, and it is null until a query returns a named song.
     */
    private var mSongName: String? = null
    private var mSongId: Long = 0L
    private var mediaPlayer: MediaPlayer? = null
    private var tipDialog: SweetNoticeAlert? = null
    private var disposable: Disposable? = null
    private var prepareDisposable: Disposable? = null
    /**
     * Set by onMvSwitch and by checkTalking, cleared by onMvPrepare and onDestroyView, and
     * consumed once by showEnd, so the next end skips the end screen and applause.
     */
    private var isSkipEnd: Boolean = false
    /**
     * Start timestamp handed to showTalking; 0 means no song has started, and it is set from
     * onMvStarted's ts or the view model's mvStatedSystemTime.
     */
    private var mvStartedSystemTime = 0L
    private var exceptionTip: ExceptionTip? = null
    private val TAG = "MediaLayer"
    /**
     * Main-looper handler for delayed resets and dialog dismissal; onDestroyView drops every
     * pending post.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mNobodyClick = NobodyClickListener()
    /**
     * Used by the error states: it shows the video surface again and asks the live core to reload
     * the video.
     */
    private val mRetryClick = object : DebounceClickListener() {
        override fun onSingleClick() {
            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.VISIBLE
            Axis.getService(IScaffoldService::class.java)?.core?.reloadVideo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that requireView can find the TextureView and state view.
        initialize()
    }

    override fun onTemplateLayerUpdate() {
        super.onTemplateLayerUpdate()
        // Asks the view model again; its answer comes back through updateMvPlayingSuccessEvent in
        // initialize.
        viewModel.updateMvPlayingInfo()
    }

    private fun initialize() {
        // Each registration here has a matching removal in onDestroyView.
        RoomMvCenter.INSTANCE.regMvStateChangeListener(this)
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            val textureView = requireView().findViewById<TextureView>(R.id.tv_media)
            provideVideoView(textureView)
        }
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            registerLiveCoreListener(liveCoreListener)
        }
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            registerVideoPlayerListener(videoPlayerListener)
        }
        // Maps the view model state to a screen: 0 nobody, 1 prepare, 2 playing, 3 end; any other
        // value is ignored. The timestamp is copied first, so a talking screen reached through
        // showPlaying uses it.
        viewModel.updateMvPlayingSuccessEvent.observe(this, Observer<Long> {
            KLog.debug(TAG, "[zs][updateMvPlayingSuccessEvent]state:$it")
            mvStartedSystemTime = viewModel.mvStatedSystemTime
            when (it) {
                0L -> {
                    requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
                    requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view)
                        .showNobodyState(mNobodyClick)
                }
                2L -> {
                    showPlaying(viewModel.singerUid, viewModel.songUid)
                }
                1L -> {
                    showPrePare(viewModel.singerUid, viewModel.songUid)
                }
                3L -> {
                    showEnd(viewModel.singerUid, viewModel.flowerNum)
                }
            }
        })
    }

    private val liveCoreListener = object: LiveCore.LiveCoreListener {
        override fun onSpeakerStatus(levelRatio: Long, audioDeviceState: Long) {
            // Progress is the difference of the two values, e.g. audioDeviceState 80 and
            // levelRatio 30 give 50.
            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).updateProgress(audioDeviceState-levelRatio)
        }
    }

    private val videoPlayerListener = object : LiveCore.VideoPlayerListener {
        override fun onError() {
            // The retry state is shown every time, but the tip only while the network is up; when
            // offline, onNetworkChange's DISCONNECTED branch shows its own tip.
            showRetryState()
            if (NetworkUtils2.isNetworkAvailable()) {
                showExceptionTip("MV数据异常，换个姿势试试~")
            }
        }

        override fun onStopped() {
            KLog.debug(TAG, "[zs][onStopped]")
            showRetryState()
        }

        // Shared by onError and onStopped: hides the video and shows the error state with the
        // retry click.
        private fun showRetryState() {
            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view)
                .showError("网络不佳，请重试...", mRetryClick)
        }

        override fun onBuffering() {
            KLog.debug(TAG, "[zs][onBuffering]")
            // The video is hidden while buffering, so only the loading state is visible.
            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view)
                .showLoading("正在加载视频，请稍等...")
        }

        override fun onPlaying() {
            KLog.debug(TAG, "[zs][onPlaying]")
            // Playing and paused both show the video with the cached song name and hide any
            // exception tip.
            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.VISIBLE
            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showPlaying(mSongName)
            exceptionTip?.hideTip()
        }

        override fun onPaused() {
            KLog.debug(TAG, "[zs][onPaused]")
            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.VISIBLE
            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showPlaying(mSongName)
            exceptionTip?.hideTip()
        }

        override fun onIdle() {
            exceptionTip?.hideTip()
        }
    }

    override fun onResume() {
        super.onResume()
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            // The core is unmuted again on every resume.
            mute(false, null)
        }
    }

    private fun showExceptionTip(massage: String) {
        // The tip is created lazily and only when the host is a RoomActivity; otherwise no tip is
        // shown.
        if (exceptionTip == null && activity is RoomActivity) {
            exceptionTip = ExceptionTip((activity as RoomActivity))
        }
        exceptionTip?.run {
            showTip(massage)
        }
    }

    /**
     * 歌曲开始
     */
    override fun onMvPrepare(uid: Long, songId: Long) {
        // A new song clears the start time and isSkipEnd, so its own end shows the end screen
        // unless a switch or talking state sets the flag again.
        super.onMvPrepare(uid, songId)
        mSongId = songId
        mvStartedSystemTime = 0L
        KLog.debug(TAG, "[zs][onMvPrepare]uid:$uid, songId:$songId")
        isSkipEnd = false
        showPrePare(uid, songId)
    }

    override fun onMvStarted(uid: Long, songId: Long, sessionId: String, ts: Long) {
        mSongId = songId
        // The server timestamp is kept for the talking screen built in checkTalking.
        mvStartedSystemTime = ts
        KLog.debug(TAG, "[zs][onMvStarted]uid:$uid, songId:$songId, ts:$ts")
        showPlaying(uid, songId)
    }

    //歌切歌
    override fun onMvSwitch(uid: Long, songId: Long) {
        super.onMvSwitch(uid, songId)
        mSongId = songId
        mvStartedSystemTime = 0L
        KLog.debug(TAG, "[zs][onMvSwitch]uid:$uid, songId:$songId")
        // The end callback that follows a switch then skips the end screen; the nobody state is
        // set by resetState run on the main looper.
        isSkipEnd = true
        mHandler.post {
            resetState()
        }
    }

    //歌曲结束
    override fun onMvEnd(uid: Long, songId: Long, flowerNum: Long) {
        super.onMvEnd(uid, songId, flowerNum)
        mSongId = songId
        mvStartedSystemTime = 0L
        KLog.debug(TAG, "[zs][onMvEnd]uid:$uid, songId:$songId, flowerNum:$flowerNum")
        // showEnd decides from isSkipEnd whether anything beyond the delayed reset happens.
        showEnd(uid, flowerNum)
    }

    private fun showPlaying(uid: Long, songUid: Long) {
        KLog.debug(TAG, "[zs][onMvStarted]songUid:$songUid")
        // In talking mode the song lookup is skipped. Only the latest query is kept for disposal
        // in onDestroyView.
        // A prepare state's song query still pending is dropped, so its answer cannot cover this
        // state.
        prepareDisposable?.dispose()
        // For example micMode 1, songUid 0 and uid 123 give the talking screen; songUid 5 or uid 0
        // go on to the query.
        if (!checkTalking(uid, songUid)) {
            disposable = RoomVodCenter.INSTANCE.querySongInfo(songUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer{
                    mSongName = it?.name
                    requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.VISIBLE
                    requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showPlaying(mSongName, true)
                }, Consumer {
                    KLog.error(TAG, "it" + it)
                })
        }
    }

    private fun showEnd(uid: Long, flowerNum: Long) {
        // The reset is scheduled even when the end screen is skipped, so an empty selected list
        // still brings back the nobody state after 6 seconds.
        mHandler.postDelayed({
            resetState()
        }, 6000)
        if (isSkipEnd) {
            KLog.debug(TAG, "[zs][showEnd]isSkipEnd = true")
            isSkipEnd = false
        } else {
            // User info arrives asynchronously; the end screen, the applause animation and the
            // sound appear only if it is non-null.
            Axis.getService(IUserInfoService::class.java)?.getUserInfo(uid) {
                if (it != null) {
                    KLog.debug(TAG, "[zs][showEnd]userInfoModel.nick:${it.nick}")
                    requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showEnd(uid, it.logo, it.nick, flowerNum)
                    requireView().findViewById<SVGAImageView>(R.id.svga_mv_applause).visibility = View.VISIBLE
                    requireView().findViewById<SVGAImageView>(R.id.svga_mv_applause).startAnimation()
                    try {
                        // The asset is read through its file descriptor with offset and length,
                        // and prepare runs synchronously; any exception is printed and swallowed,
                        // leaving the screen and animation shown.
                        context!!.assets!!.openFd("raw_applause.mp3").run {
                            mediaPlayer = MediaPlayer()
                            mediaPlayer?.apply {
                                setDataSource(fileDescriptor, startOffset, length)
                                prepare()
                                start()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    KLog.error(TAG, "[zs][showEnd] userInfo == null")
                }
            }
        }
    }

    private fun resetState() {
        val songList = RoomVodCenter.INSTANCE.getSelectedSongList()
        KLog.debug(TAG, "[resetState]songList:${songList.size}")
        // The nobody state is shown only when no songs are selected; otherwise the foreground is
        // left as it is.
        if (songList.isEmpty()) {
            KLog.debug(TAG, "[zs][resetState]showNobodyState")
            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showNobodyState(mNobodyClick)
        }
        // The applause animation and sound stop in both cases.
        requireView().findViewById<SVGAImageView>(R.id.svga_mv_applause).stopAnimation(true)
        mediaPlayer?.stop()
    }

    private fun showPrePare(uid: Long, songId: Long) {
        Axis.getService(IUserLoginInfoService::class.java)?.apply {
            // The ready dialog appears only when the preparing singer is the logged-in user.
            if (uid == getUid()) {
                showReadyDialogTips()
            }
        }
        Axis.getService(IUserInfoService::class.java)?.getUserInfo(uid) { userInfoModel ->
            if (userInfoModel != null) {
                val micMode = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()?.micMode
                // 聊天模式下无歌曲时不查询歌曲信息
                val isTalking = micMode == 1 && songId < 1 && uid != 0L
                if (!isTalking) {
                    // Only the latest prepare query may answer; showPlaying also disposes this
                    // one.
                    prepareDisposable?.dispose()
                    prepareDisposable = RoomVodCenter.INSTANCE.querySongInfo(songId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer{
                            mSongName = it?.name
                            KLog.debug(TAG, "[zs][showPrePare]headUrl:${userInfoModel.logo}"+
                                    ", userNick:${userInfoModel.nick}" +
                                    ", songId:$songId")
                            requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
                            requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showPrepare(uid, userInfoModel.logo, userInfoModel.nick, mSongName, true)
                        }, Consumer{
                            KLog.error(TAG, "it:$it")
                        })
                } else {
                    requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
                    requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showPrepare(uid, userInfoModel.logo, userInfoModel.nick, "", true)
                }
            }
        }
    }

    private fun showReadyDialogTips() {
        // The dialog is built once and reused. It is shown and, 5 seconds later, dismissed only
        // while the fragment is alive and visible to the user.
        if (tipDialog == null) {
            tipDialog = SweetNoticeAlert().setTitle("提示").setMessage("轮到你唱歌了，做好准备哦").setConfirmText("我知道了")
        }
        if (isFragmentAlive() && userVisibleHint) {
            tipDialog?.show(context)
        }
        mHandler.postDelayed({
            if (isFragmentAlive() && userVisibleHint) {
                tipDialog?.dismiss()
            }
        }, 5000)
    }

    private fun checkTalking(uid: Long, songId: Long): Boolean {
        // Returns false when the room service or current room is missing.
        Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()?.apply {
            if (micMode == 1 && songId < 1 && uid != 0L) {
                KLog.warn(TAG, "[zs][showTalking]")
                // A talking turn has no song, so its end screen is skipped.
                isSkipEnd = true
                requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
                requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view).showTalking(mvStartedSystemTime, "上麦聊天中...")
                return true
            }
            return false
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes initialize in the same order, then resets the fields, so a re-created view starts
        // from a clean state.
        RoomMvCenter.INSTANCE.unRegMvStateChangeListener(this)
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            removeVideoView(requireView().findViewById(R.id.tv_media))
        }
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            unregisterLiveCoreListener(liveCoreListener)
        }
        Axis.getService(IScaffoldService::class.java)?.core?.apply {
            unregisterVideoPlayerListener(videoPlayerListener)
        }
        // Drops pending resets and dialog dismissals, so they cannot touch a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        disposable?.dispose()
        prepareDisposable?.dispose()
        mediaPlayer?.stop()
        viewModel.stopRecordPing()
        requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view)?.reset()
        isSkipEnd = false
        mSongId = 0L
        mvStartedSystemTime = 0L
    }

    /**
     * 网络连接监听
     */
    @MessageBinding
    fun onNetworkChange(event: NetworkChangeEvent) {
        // CONNECTED asks the view model again and hides the tip; DISCONNECTED hides the video and
        // shows the error state and a tip; other states are ignored.
        when (event.state) {
            NetworkState.CONNECTED -> {
                viewModel.updateMvPlayingInfo()
                exceptionTip?.hideTip()
            }
            NetworkState.DISCONNECTED -> {
                KLog.debug(TAG, "[onNetworkChange][DISCONNECTED]")
                requireView().findViewById<TextureView>(R.id.tv_media).visibility = View.INVISIBLE
                requireView().findViewById<MediaForGroundStateView>(R.id.fl_mv_state_view)
                    .showError("网络不佳，请重试...", mRetryClick)
                showExceptionTip("网络异常")
            }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): TemplateLayer<MediaLayerViewMode> {
            return MediaLayer().apply {
                // The bundle becomes the fragment's arguments.
                arguments = bundle
            }
        }
    }
}
