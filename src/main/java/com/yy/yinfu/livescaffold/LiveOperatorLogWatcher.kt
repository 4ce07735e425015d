/*
 * Wraps another LiveCore and forwards each call to it unchanged, writing a KLog info line first
 * for every method call and every property assignment. Property reads pass straight through
 * without any logging. Because each log line comes before the forward, a call still shows in the
 * log even if the wrapped core then throws. The wrapper keeps no state besides the wrapped core,
 * so any call-order rules are the core's own.
 */
package com.yy.yinfu.livescaffold

import android.view.TextureView
import com.yy.yinfu.livescaffold.api.LiveCore
import java.util.Arrays
import tv.athena.klog.api.KLog

/**
 * 记录对 LiveCore 的所有调用，再转交给被包装的 core 处理
 */
class LiveOperatorLogWatcher(private val core: LiveCore) : LiveCore {
    override fun provideVideoView(videoView: TextureView) {
        KLog.info(TAG, "provideVideoView()")
        core.provideVideoView(videoView)
    }

    override fun removeVideoView(videoView: TextureView) {
        KLog.info(TAG, "removeVideoView()")
        core.removeVideoView(videoView)
    }

    override fun reloadVideo() {
        KLog.info(TAG, "reloadVideo()")
        core.reloadVideo()
    }

    /**
     * The listener is logged through its toString, so the line shows whatever text the listener's
     * class gives, and the same object is passed on for the core to register.
     */
    override fun registerLiveCoreListener(l: LiveCore.LiveCoreListener) {
        KLog.info(TAG, "registerLiveCoreListener() Listener=$l")
        core.registerLiveCoreListener(l)
    }

    override fun unregisterLiveCoreListener(l: LiveCore.LiveCoreListener) {
        KLog.info(TAG, "unregisterLiveCoreListener() Listener=$l")
        core.unregisterLiveCoreListener(l)
    }

    override fun registerVideoPlayerListener(l: LiveCore.VideoPlayerListener) {
        KLog.info(TAG, "registerVideoPlayerListener() Listener=$l")
        core.registerVideoPlayerListener(l)
    }

    override fun unregisterVideoPlayerListener(l: LiveCore.VideoPlayerListener) {
        KLog.info(TAG, "unregisterVideoPlayerListener() Listener=$l")
        core.unregisterVideoPlayerListener(l)
    }

    /**
     * Only the token's size reaches the log; the bytes themselves go to the core unlogged, so a
     * 32-byte token logs as tokenSize=32.
     */
    override fun renewToken(token: ByteArray) {
        KLog.info(TAG, "renewToken() tokenSize=${token.size}")
        core.renewToken(token)
    }

    override fun joinChannel(channelName: String, userUid: Long, token: ByteArray) {
        // As with renewToken, the token is logged by size alone, while the channel name and uid
        // are written in full.
        KLog.info(TAG, "joinChannel() tokenSize=${token.size} channelName=$channelName userUid=$userUid")
        core.joinChannel(channelName, userUid, token)
    }

    override fun leaveChannel() {
        KLog.info(TAG, "leaveChannel()")
        core.leaveChannel()
    }

    override fun prepare(videoUrl: String, audioTrackAccompanyUrl: String, audioTrackOriginalUrl: String) {
        // All three URLs are written in full and forwarded in the same order they arrived.
        KLog.info(TAG, "prepare() videoUrl=$videoUrl audioTrackAccompanyUrl=$audioTrackAccompanyUrl audioTrackOriginalUrl=$audioTrackOriginalUrl")
        core.prepare(videoUrl, audioTrackAccompanyUrl, audioTrackOriginalUrl)
    }

    override fun play() {
        KLog.info(TAG, "play()")
        core.play()
    }

    override fun pause() {
        KLog.info(TAG, "pause()")
        core.pause()
    }

    override fun mute(isMuted: Boolean, ids: LongArray?) {
        // Arrays.toString returns "null" for a null array, so a null ids still logs cleanly and is
        // passed on as null; an array of 5 and 7 logs as [5, 7].
        KLog.info(TAG, "mute() isMuted=$isMuted ids=${Arrays.toString(ids)}")
        core.mute(isMuted, ids)
    }

    /**
     * Reads go to the core with no log line; only assignments are logged, before the value is
     * forwarded, so setting 2 logs "set whoAmI 2".
     */
    override var whoAmI: Int
        get() = core.whoAmI
        set(value) {
            KLog.info(TAG, "set whoAmI $value")
            core.whoAmI = value
        }
    override var currentLeadSingerUid: Long
        get() = core.currentLeadSingerUid
        set(value) {
            KLog.info(TAG, "set currentLeadSingerUid $value")
            core.currentLeadSingerUid = value
        }

    /**
     * Read-only and unlogged, so polling it adds nothing to the log.
     */
    override val isChannelJoined: Boolean
        get() = core.isChannelJoined

    override var isInEarMonitorEnable: Boolean
        get() = core.isInEarMonitorEnable
        set(value) {
            KLog.info(TAG, "set isInEarMonitorEnable $value")
            core.isInEarMonitorEnable = value
        }


    override var soundEffectMode: Int
        get() = core.soundEffectMode
        set(value) {
            KLog.info(TAG, "set soundEffectMode $value")
            core.soundEffectMode = value
        }

    override var isOriginalBackgroundAudio: Boolean
        get() = core.isOriginalBackgroundAudio
        set(value) {
            KLog.info(TAG, "set isOriginalBackgroundAudio $value")
            core.isOriginalBackgroundAudio = value
        }

    override var isMicEnable: Boolean
        get() = core.isMicEnable
        set(value) {
            KLog.info(TAG, "set isMicEnable $value")
            core.isMicEnable = value
        }

    override var micVolume: Int
        get() = core.micVolume
        set(value) {
            KLog.info(TAG, "set micVolume $value")
            core.micVolume = value
        }

    override var fileVolume: Int
        get() = core.fileVolume
        set(value) {
            KLog.info(TAG, "set fileVolume $value")
            core.fileVolume = value
        }

    /**
     * Like isChannelJoined, a plain unlogged read from the core.
     */
    override val isPlaying: Boolean
        get() = core.isPlaying

    companion object {
        /**
         * Tag shared by every log line this wrapper writes.
         */
        private const val TAG = "LiveOperatorLogWatcher"
    }

}
