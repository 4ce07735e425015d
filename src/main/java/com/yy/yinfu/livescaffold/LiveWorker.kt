/*
 * Coordinates a live chorus session from one shared object: an audio core handles the channel, mic
 * and app messages, two file players carry the accompaniment and original tracks, and an optional
 * video player shows the matching video. The whoAmI role decides which of these run: role 1 plays
 * the tracks locally and marks itself as sync signal broadcaster, while the other roles follow
 * positions that the SyncExecutor works out from data arriving through the audio core's event
 * handler. All listener callbacks are posted to the main thread. Callers set whoAmI before
 * prepare, because tracks are created only for role 1, and video plays only after a view has been
 * provided.
 */
package com.yy.yinfu.livescaffold

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.livescaffold.audio.AudioCore
import com.yy.yinfu.livescaffold.audio.AudioCoreWrapper
import com.yy.yinfu.livescaffold.audio.EmptyRtcEventHandler
import com.yy.yinfu.livescaffold.fileplayer.FilePlayer
import com.yy.yinfu.livescaffold.bugbox.BugOfFilePlayerFix
import com.yy.yinfu.livescaffold.sync.SyncExecutor
import com.yy.yinfu.livescaffold.sync.SyncInterface
import com.yy.yinfu.livescaffold.vod.PlayerCore
import com.yy.yinfu.livescaffold.vod.PlayerCoreImpl
import com.yy.yylivesdk4cloud.YYLiveRtcEventHandler
import java.util.concurrent.CopyOnWriteArrayList
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext

/**
 * Process-wide singleton. All player, role and listener state lives here and is shared by the
 * audio callbacks, the sync executor and the callers.
 */
internal object LiveWorker : LiveCore {
    private const val TAG = "LiveWorker"

    override fun play() {
        // Only role 1 starts playback locally; for the other roles, play is a no-op, and their
        // playback follows the sync data instead.
        if (whoAmI == 1) {
            this.mTrackAccompany?.play()
            this.mTrackOriginal?.play()
            this.mVideoCore?.play()
            // The outer block runs on the main thread and posts one more task per listener call.
            // Listeners therefore see the broadcaster state before the paused state, both after
            // the current message.
            runOnMainThread {
                for (item in mLiveListeners) {
                    runOnMainThread(StateBroadcasterTask(item, true))
                    runOnMainThread(StatePlayerTask(item, false))
                }
            }
        }
    }

    override fun pause() {
        this.mTrackAccompany?.pause()
        this.mTrackOriginal?.pause()
        this.mVideoCore?.pause()
        // With no lead singer set (uid 0), pausing also stops the video rather than leaving it
        // paused.
        if (currentLeadSingerUid == 0L) this.mVideoCore?.stop()
        runOnMainThread {
            for (item in mLiveListeners) {
                runOnMainThread(StateBroadcasterTask(item, false))
                runOnMainThread(StatePlayerTask(item, true))
            }
        }
    }

    private fun runOnMainThread(block: () -> Unit) {
        mainThread.post(block)
    }

    /**
     * Forwarded to the sync executor on every write. While it is 0, onSyncState ignores sync data,
     * and pause stops the video.
     */
    override var currentLeadSingerUid: Long = 0L
        set(value) {
            field = value
            mSync.setCurrentLeadSingerUid(value)
        }

    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Setting the role reconfigures audio at once: 0 turns off the mic and audio, stops both
     * tracks and drops the broadcaster flag. Role 1 enables audio and broadcasts; role 2 enables
     * audio but stops the local tracks. Any other value only stores the number.
     */
    override var whoAmI = 0
        set(value) {
            val old = field
            field = value
            when (value) {
                0 -> {
                    mAudioCore.isMicEnable = false
                    mAudioCore.isAudioEnable = false
                    mTrackAccompany?.stop()
                    mTrackOriginal?.stop()
                    mSync.setSignalBroadcaster(false)
                }
                1 -> {
                    // Audio is switched off and back on, so the enable setter runs with true even
                    // when audio was already enabled.
                    mAudioCore.isAudioEnable = false
                    mAudioCore.isAudioEnable = true
                    // Coming from role 0, the mic is turned on. Moving between 1 and 2 writes the
                    // current mic state back, keeping whatever the user chose.
                    if (old == 0) {
                        mAudioCore.isMicEnable = true
                    } else {
                        mAudioCore.isMicEnable = mAudioCore.isMicEnable
                    }
                    // Both singing roles force sound effect mode 4, overriding any mode set
                    // earlier through soundEffectMode.
                    mAudioCore.soundEffectMode = 4
                    mSync.setSignalBroadcaster(true)
                }
                2 -> {
                    mAudioCore.isAudioEnable = false
                    mAudioCore.isAudioEnable = true
                    if (old == 0) {
                        mAudioCore.isMicEnable = true
                    } else {
                        mAudioCore.isMicEnable = mAudioCore.isMicEnable
                    }
                    mTrackAccompany?.stop()
                    mTrackOriginal?.stop()
                    mAudioCore.soundEffectMode = 4
                    mSync.setSignalBroadcaster(false)
                }
            }
        }

    override var soundEffectMode: Int
        get() = mAudioCore.soundEffectMode
        set(value) {
            mAudioCore.soundEffectMode = value
        }

    /**
     * Picks which track is heard: the chosen one gets fileVolume and the other gets 0. For
     * example, with fileVolume 70 and true, original = 70 and accompaniment = 0.
     */
    override var isOriginalBackgroundAudio: Boolean = false
        set(value) {
            field = value
            if (value) {
                this.mTrackAccompany?.fileVolume = 0
                this.mTrackOriginal?.fileVolume = fileVolume
            } else {
                this.mTrackAccompany?.fileVolume = fileVolume
                this.mTrackOriginal?.fileVolume = 0
            }

        }

    override var isMicEnable: Boolean
        set(value) {
            // In role 0 the mic stays off, so the request is logged and dropped.
            if (whoAmI == 0) {
                KLog.warn(TAG, "set isMicEnable to $value, but return because whoAmI is $whoAmI")
                return
            }
            mAudioCore.isMicEnable = value
        }
        get() = mAudioCore.isMicEnable


    override val isPlaying: Boolean
        get() {
            // Role 1 reports its own accompaniment player, and false before tracks exist. Other
            // roles ask the sync executor.
            return if (whoAmI == 1) mTrackAccompany?.isPlaying() ?: false
            else mSync.isPlaying()
        }

    override val isChannelJoined: Boolean
        get() = mAudioCore.isChannelJoined

    /**
     * Applied only to the track that is currently heard, so the muted track stays at 0. Reset to
     * 50 by leaveChannel.
     */
    override var fileVolume: Int = 50
        set(value) {
            field = value
            if (this.isOriginalBackgroundAudio) {
                this.mTrackOriginal?.fileVolume = value
            } else {
                this.mTrackAccompany?.fileVolume = value
            }
        }

    override var micVolume: Int
        get() = mAudioCore.micVolume
        set(value) {
            mAudioCore.micVolume = value
        }

    private val mAudioCore: AudioCore = AudioCoreWrapper

    private val mSync: SyncExecutor

    private var mVideoUrl: String? = null
    private var mAudioTrackAccompanyUrl: String? = null
    private var mAudioTrackOriginalUrl: String? = null

    private var mVideoCore: PlayerCore? = null
    private var mTrackAccompany: FilePlayer? = null
    private var mTrackOriginal: FilePlayer? = null

    /**
     * Copy-on-write lists let the posted tasks iterate while other threads register or unregister
     * listeners.
     */
    private val mLiveListeners: MutableList<LiveCore.LiveCoreListener> = CopyOnWriteArrayList()
    private val mVideoPlayerListeners: MutableList<LiveCore.VideoPlayerListener> = CopyOnWriteArrayList()

    private val filePlayerBugFix = BugOfFilePlayerFix()


    /**
     * Order matters: the audio core must be created before the sync executor and event handler use
     * it.
     */
    init {
        KLog.info(TAG, "init")
        // The context is cast to Application, so AppContext must already hold an Application when
        // this object is first touched.
        mAudioCore.prepare(AppContext.getContext() as Application)

        mSync = SyncExecutor(object : SyncInterface {
            override fun onSyncState(
                myProgress: Long,
                progressDistance: Long,
                signalBroadcaster: Boolean,
                sender: Long
            ) {
                //开始合唱同步
                if (currentLeadSingerUid != 0L) {
                    // Read into a local once, so a concurrent removeVideoView cannot null it
                    // between the checks and the calls.
                    val videowatch = mVideoCore
                    if (videowatch != null) {
                        // The video follows the lead singer: it starts and seeks when the singer
                        // plays, seeks and pauses when the singer stops, and otherwise only seeks
                        // to the synced position.
                        if (signalBroadcaster && !videowatch.isPlaying()) { //要播放
                            videowatch.play()
                            videowatch.seek(myProgress, true, sender)
                        } else if (!signalBroadcaster && videowatch.isPlaying()) { //要暂停
                            videowatch.seek(myProgress, true, sender)
                            videowatch.pause()
                        } else videowatch.seek(myProgress, sender = sender)
                    }

                    // The UI update is posted even when no video player exists.
                    runOnMainThread(SyncStateAction(signalBroadcaster, myProgress, progressDistance))
                }
            }

            // Prefers the accompaniment track, falls back to the video player, and returns 0 when
            // neither exists.
            override fun getMediaLength(): Long {
                val trackAccompany = mTrackAccompany
                if (trackAccompany != null) {
                    return trackAccompany.getLength()
                }
                KLog.warn(TAG, "SyncExecutor.getMediaLength() mTrackAccompany is null")
                return mVideoCore?.getMediaLength() ?: 0
            }

            override fun getProgress(): Long {
                val trackAccompany = mTrackAccompany
                if (trackAccompany != null) {
                    return trackAccompany.getProgress()
                }
                KLog.warn(TAG, "SyncExecutor.getProgress() mTrackAccompany is null")
                return mVideoCore?.getProgress() ?: 0
            }

            // A member counts as broadcasting only while its accompaniment player is playing.
            override fun isSignalBroadcaster(): Boolean {
                return mTrackAccompany?.isPlaying() ?: false
            }

            override fun sendSyncData(bytes: ByteArray) {
                mAudioCore.sendMsgData(bytes)
            }
        })

        mAudioCore.registerRtcEventHandler(object : EmptyRtcEventHandler() {
            override fun onRecvUserAppMsgData(data: ByteArray?, lable: String?) {
                super.onRecvUserAppMsgData(data, lable)
                // Messages without data or with a null or empty label are dropped before reaching
                // the sync executor.
                if (data != null && lable != null && lable.isNotEmpty()) mSync.receiveSyncData(
                    data,
                    lable
                )
            }

            override fun onCaptureVolumeIndication(totalVolume: Int, sectionCount: Int, sectionInterval: Int) {
                super.onCaptureVolumeIndication(totalVolume, sectionCount, sectionInterval)
                // The sync executor receives the section count here, not the total volume.
                mSync.captureAudioCpt(sectionCount.toLong())
            }

            override fun onAudioPlayData(
                playData: ByteArray?,
                lengthInByte: Long,
                progress: Long,
                label: String?,
                xcamera: Long
            ) {
                super.onAudioPlayData(playData, lengthInByte, progress, label, xcamera)
                // Playback reports reach the sync executor as byte lengths per label; reports
                // without a label are skipped.
                if (label != null) mSync.playAudioCpt(lengthInByte, label)
            }

            override fun onAudioVolumeIndication(audioInfos: Array<out YYLiveRtcEventHandler.AudioVolumeInfo>?, count: Int) {
                super.onAudioVolumeIndication(audioInfos, count)
                // Each entry becomes a Speaker of uid, volume and pts. An empty or null array
                // posts nothing.
                if (audioInfos != null && audioInfos.isNotEmpty()) {
                    val speakers = mutableListOf<LiveCore.Speaker>()
                    for (speak in audioInfos) {
                        speakers.add(LiveCore.Speaker(speak.uid, speak.volume, speak.pts))
                    }
                    runOnMainThread(AudioVolumeAction(speakers, count))
                }
            }
        })
    }

    override var isInEarMonitorEnable: Boolean
        get() = mAudioCore.isInEarMonitorEnable
        set(value) {
            mAudioCore.isInEarMonitorEnable = value
        }

    override fun renewToken(token: ByteArray) {
        mAudioCore.renewToken(token)
    }

    override fun prepare(videoUrl: String, audioTrackAccompanyUrl: String, audioTrackOriginalUrl: String) {
        this.mVideoUrl = videoUrl.trim()
        this.mAudioTrackAccompanyUrl = audioTrackAccompanyUrl.trim()
        this.mAudioTrackOriginalUrl = audioTrackOriginalUrl.trim()

        // Tracks are created only for role 1, so setting whoAmI after prepare leaves a role-1
        // member without tracks until prepare runs again.
        if (whoAmI == 1) prepareAudio()
        prepareVideo()

        // Must run after both players are set up, since it is the last step of prepare.
        filePlayerBugFix.onPrepared()
    }

    private fun prepareAudio() {
        // Existing players are reused; only missing ones are created, each with its own callback
        // class.
        if (mTrackAccompany == null) mTrackAccompany =
            mAudioCore.createFilePlayer(FilePlayerCallbackA())
        if (mTrackOriginal == null) mTrackOriginal = mAudioCore.createFilePlayer(FilePlayerCallbackB())
        mAudioTrackAccompanyUrl?.let { this.mTrackAccompany?.open(it) }
        mAudioTrackOriginalUrl?.let { this.mTrackOriginal?.open(it) }

        // Self-assignment re-runs the setter, so newly created players get the right volume split.
        isOriginalBackgroundAudio = isOriginalBackgroundAudio
    }

    private fun prepareVideo() {
        // Without a video player this does nothing beyond keeping the URL. Playing and then
        // pausing at once leaves the player paused on the new source.
        this.mVideoUrl?.let {
            this.mVideoCore?.setDataSource(it)
            this.mVideoCore?.play()
            this.mVideoCore?.pause()
        }
    }

    override fun provideVideoView(videoView: TextureView) {
        // Only one video player exists at a time, and the old one is released before the new one
        // is created.
        if (mVideoCore != null) {
            KLog.info(TAG, "provideVideoView() mVideoCore exist. Remove now.")
            removeVideoView()
        }
        mVideoCore = PlayerCoreImpl(videoView.context, videoView, object : PlayerCore.PlayerCall {
            override fun onProgress(progress: Long, length: Long) {
                for (listener in mVideoPlayerListeners) {
                    runOnMainThread(VideoProgressAction(listener, progress, length))
                }
            }

            override fun onEvent(
                event: Int,
                extra1: Int,
                extra2: Long,
                absolutelySyncProgress: Long
            ) {
                // Per-loop completion events produce no state change and no listener calls.
                if (event == EVENT_COMPLETED_ONE_LOOP ||
                    event == EVENT_COMPLETED_TWO_LOOP
                ) return

                // Starts as error, so any event not listed below reaches listeners as an error.
                var state = LiveCore.PLAYER_ERROR
                when (event) {
                    EVENT_FIRST_FRAME -> {
                        state = LiveCore.PLAYER_PREPARED
                        val playerCore = mVideoCore
                        // On the first frame, a broadcasting member in a session with a lead
                        // singer rewinds the video to 0.
                        if (playerCore != null && mSync.isSignalBroadcaster()
                            && currentLeadSingerUid != 0L
                        ) playerCore.seek(0)
                    }
                    EVENT_BUFFER_BEGIN -> {
                        state = LiveCore.PLAYER_BUFFERING_START
                    }
                    EVENT_BUFFER_END -> {
                        state = LiveCore.PLAYER_BUFFERING_END
                    }
                    EVENT_DECODER_ERROR -> {
                        state = LiveCore.PLAYER_ERROR
                    }
                    EVENT_URL_CHANGED -> {
                        state = LiveCore.PLAYER_URL_CHANGED
                    }
                    EVENT_COMPLETED_ALL_LOOPS -> {
                        state = LiveCore.PLAYER_COMPLETED
                    }
                    EVENT_BREAK -> {
                        state = LiveCore.PLAYER_ERROR
                    }
                }

                val ab = absolutelySyncProgress
                for (listener in mVideoPlayerListeners) {
                    runOnMainThread(VideoEventAction(listener, state))
                    // The absolute sync progress is sent as both progress and length.
                    runOnMainThread(VideoProgressAction(listener, ab, ab))
                }
            }
        })
        // Loads the stored URL into the new player and aligns it with the accompaniment track, if
        // one exists.
        reloadVideo()
        KLog.info(TAG, "provideVideoView() succeeded mVideoCore.videoViewId=${mVideoCore?.videoViewId}")
    }

    override fun removeVideoView(videoView: TextureView) {
        // Only the player built for this exact view is released; passing any other view does
        // nothing.
        val removeId = System.identityHashCode(videoView)
        KLog.info(TAG, "removeVideoView() removeId=$removeId")
        if (mVideoCore?.videoViewId == removeId) removeVideoView()
    }

    override fun reloadVideo() {
        prepareVideo()
        // Video follows the accompaniment: it plays if the track is playing, then jumps to the
        // track's position.
        mTrackAccompany?.let {
            if (it.isPlaying()) mVideoCore?.play()
            mVideoCore?.seek(it.getProgress(), true)
        }
    }

    private fun removeVideoView() {
        mVideoCore?.let {
            it.releasePlayer()
            mVideoCore = null
            KLog.info(TAG, "removeVideoView() succeeded")
        }
    }

    override fun joinChannel(channelName: String, userUid: Long, token: ByteArray) {
        mAudioCore.joinChannel(channelName, userUid, token)
    }

    /**
     * Setting whoAmI to 0 stops the tracks and disables the mic. The reset volume of 50 then goes
     * to the accompaniment, because isOriginalBackgroundAudio is false by that point.
     */
    override fun leaveChannel() {
        mVideoUrl = null
        mAudioTrackAccompanyUrl = null
        mAudioTrackOriginalUrl = null
        whoAmI = 0
        isOriginalBackgroundAudio = false
        currentLeadSingerUid = 0L
        fileVolume = 50

        mVideoCore?.unitePlayer()
        mAudioCore.leaveChannel()
    }

    override fun registerLiveCoreListener(l: LiveCore.LiveCoreListener) {
        // The contains check keeps each listener registered only once.
        if (!mLiveListeners.contains(l)) mLiveListeners.add(l)
    }

    override fun unregisterLiveCoreListener(l: LiveCore.LiveCoreListener) {
        if (mLiveListeners.contains(l)) mLiveListeners.remove(l)
    }

    override fun registerVideoPlayerListener(l: LiveCore.VideoPlayerListener) {
        if (!mVideoPlayerListeners.contains(l)) mVideoPlayerListeners.add(l)
    }

    override fun unregisterVideoPlayerListener(l: LiveCore.VideoPlayerListener) {
        if (mVideoPlayerListeners.contains(l)) mVideoPlayerListeners.remove(l)
    }

    override fun mute(isMuted: Boolean, ids: LongArray?) {
        mAudioCore.mute(isMuted, ids)
    }

    /**
     * Reports the accompaniment track (A). Its progress reaches listeners only while the
     * accompaniment is the heard track.
     */
    private class FilePlayerCallbackA : FilePlayer.Callback() {
        override fun onFileVolume(volume: Long, currentMs: Long, totalMs: Long) {
            for (listener in mLiveListeners) {
                runOnMainThread(
                    AudioProgressAction(listener, "A", currentMs, totalMs)
                )
            }
        }

        override fun onFilePlayEnd() {
            // Track end is signalled to every listener, not only those registered when the player
            // was made.
            runOnMainThread(StateAudioCompletedA())
        }
    }


    /**
     * Same as the A callback, for the original track (B).
     */
    private class FilePlayerCallbackB : FilePlayer.Callback() {
        override fun onFileVolume(volume: Long, currentMs: Long, totalMs: Long) {
            for (listener in mLiveListeners) {
                runOnMainThread(
                    AudioProgressAction(listener, "B", currentMs, totalMs)
                )
            }
        }

        override fun onFilePlayEnd() {
            runOnMainThread(StateAudioCompletedB())
        }
    }

    /**
     * The listener calls that the callbacks above post to the main thread.
     */
    private class StateBroadcasterTask(
        private val listener: LiveCore.LiveCoreListener,
        private val isBroadcaster: Boolean
    ) : () -> Unit {
        override fun invoke() = listener.onBroadcasterState(isBroadcaster)
    }

    private class StatePlayerTask(
        private val listener: LiveCore.LiveCoreListener,
        private val isPaused: Boolean
    ) : () -> Unit {
        override fun invoke() = listener.onPlayerState(isPaused)
    }

    /**
     * The lead singer's state and position as the sync data gives them, to every listener.
     */
    private class SyncStateAction(
        private val signalBroadcaster: Boolean,
        private val progress: Long,
        private val length: Long
    ) : () -> Unit {
        override fun invoke() {
            // Iterates over a snapshot copy.
            for (listener in mLiveListeners.toList()) {
                listener.onBroadcasterState(signalBroadcaster)
                listener.onSpeakerStatus(progress, length)
            }
        }
    }

    private class AudioVolumeAction(
        private val speakers: MutableList<LiveCore.Speaker>,
        private val totalVolume: Int
    ) : () -> Unit {
        override fun invoke() {
            for (listener in mLiveListeners.toList()) listener.onSpeakerVolumes(speakers, totalVolume)
        }
    }

    /**
     * The position of track A (accompaniment) or B (original); only the track that is heard reports.
     */
    private class AudioProgressAction(
        private val listener: LiveCore.LiveCoreListener,
        private val track: String,
        private val position: Long,
        private val duration: Long
    ) : () -> Unit {
        override fun invoke() {
            // Example: for track "B" with isOriginalBackgroundAudio true, both sides are true and
            // the position is reported. The "A" report is dropped in that case.
            if ((track == "B") == isOriginalBackgroundAudio) listener.onSpeakerStatus(position, duration)
        }
    }

    /**
     * Each track's end calls onPlayEnd once per listener, so two finished tracks give two calls.
     */
    private open class StateAudioCompleted(private val track: String) : () -> Unit {
        override fun invoke() {
            KLog.info(TAG, "track $track completed")
            for (listener in mLiveListeners.toList()) listener.onPlayEnd()
        }
    }

    private class StateAudioCompletedA : StateAudioCompleted("A")

    private class StateAudioCompletedB : StateAudioCompleted("B")

    private class VideoProgressAction(
        private val listener: LiveCore.VideoPlayerListener,
        private val progress: Long,
        private val length: Long
    ) : () -> Unit {
        override fun invoke() = listener.onProgress(progress, length)
    }

    private class VideoEventAction(
        private val listener: LiveCore.VideoPlayerListener,
        private val state: Int
    ) : () -> Unit {
        /**
         * Error, break, decoder error and any unknown state all end in onError.
         */
        override fun invoke() = when (state) {
            LiveCore.PLAYER_PREPARED, LiveCore.PLAYER_BUFFERING_END -> listener.onPlaying()
            LiveCore.PLAYER_BUFFERING_START -> listener.onBuffering()
            // a video played to its end is no failure: the MV's end comes from the server
            LiveCore.PLAYER_URL_CHANGED, LiveCore.PLAYER_COMPLETED -> listener.onIdle()
            else -> listener.onError()
        }
    }
}
