package com.yy.yinfu.livescaffold.api

import android.view.TextureView

/**
 * 房间的音视频核心：加入/离开媒体房间，麦克风，伴奏/原唱音轨，音量，MV 视频，以及主唱的同步数据。
 * 房间通过 IScaffoldService.core 拿到它。
 */
interface LiveCore {

    /**
     * 0 听众，1 正在唱自己的歌（播放伴奏并发送同步数据），2 在麦上（WHO_AM_I_ACCOMPANY_SINGER）
     */
    var whoAmI: Int

    /**
     * 当前主唱的 uid，只接受他的同步数据；0 表示没有主唱
     */
    var currentLeadSingerUid: Long

    /**
     * Sound effect mode of the voice.
     */
    var soundEffectMode: Int

    /**
     * true 时听到原唱音轨，false 时听到伴奏音轨
     */
    var isOriginalBackgroundAudio: Boolean

    var isMicEnable: Boolean

    var isInEarMonitorEnable: Boolean

    /**
     * 伴奏（或原唱）音量
     */
    var fileVolume: Int

    /**
     * 人声音量
     */
    var micVolume: Int

    val isPlaying: Boolean

    /**
     * True between joinChannel and leaveChannel.
     */
    val isChannelJoined: Boolean

    /**
     * token is the media room's token and is replaced later through renewToken.
     */
    fun joinChannel(channelName: String, userUid: Long, token: ByteArray)

    fun leaveChannel()

    fun renewToken(token: ByteArray)

    /**
     * The MV video and the two audio tracks. isOriginalBackgroundAudio chooses which track is
     * heard.
     */
    fun prepare(videoUrl: String, audioTrackAccompanyUrl: String, audioTrackOriginalUrl: String)

    fun play()

    fun pause()

    /**
     * ids 为空时对所有远端音频流
     */
    fun mute(isMuted: Boolean, ids: LongArray?)

    /**
     * The MV is drawn on this view. removeVideoView must be given the same view.
     */
    fun provideVideoView(videoView: TextureView)

    fun removeVideoView(videoView: TextureView)

    fun reloadVideo()

    fun registerLiveCoreListener(l: LiveCoreListener)

    fun unregisterLiveCoreListener(l: LiveCoreListener)

    fun registerVideoPlayerListener(l: VideoPlayerListener)

    fun unregisterVideoPlayerListener(l: VideoPlayerListener)

    /**
     * 回调都在主线程
     */
    interface LiveCoreListener {
        /**
         * 正在说话的人和他们的音量
         */
        fun onSpeakerVolumes(speakers: MutableList<Speaker>, totalVolume: Int) {}

        /**
         * 歌曲的进度和长度（毫秒）：唱歌的人来自伴奏文件，其他人来自主唱的同步数据
         */
        fun onSpeakerStatus(progress: Long, length: Long) {}

        fun onBroadcasterState(isBroadcaster: Boolean) {}

        fun onPlayerState(isPaused: Boolean) {}

        /**
         * 伴奏（或原唱）文件播放结束，两条音轨各报一次
         */
        fun onPlayEnd() {}
    }

    /**
     * MV 播放器的状态，回调都在主线程
     */
    interface VideoPlayerListener {
        fun onIdle() {}

        fun onBuffering() {}

        fun onPlaying() {}

        fun onPaused() {}

        fun onStopped() {}

        fun onError() {}

        fun onProgress(progress: Long, length: Long) {}
    }

    /**
     * uid is a String here, unlike the Long uids elsewhere.
     */
    data class Speaker(val uid: String, val volume: Int, val pts: Int)

    companion object {
        /**
         * The value of whoAmI for someone on the mic.
         */
        const val WHO_AM_I_ACCOMPANY_SINGER = 2

        /**
         * Player state codes. They are numbered apart from EVENT_* in PlayerEvent.kt, so for
         * example 6 here is not 6 there.
         */
        const val PLAYER_PREPARED = 1
        const val PLAYER_BUFFERING_START = 2
        const val PLAYER_BUFFERING_END = 3
        const val PLAYER_URL_CHANGED = 4
        const val PLAYER_COMPLETED = 5
        const val PLAYER_ERROR = 6
    }
}
