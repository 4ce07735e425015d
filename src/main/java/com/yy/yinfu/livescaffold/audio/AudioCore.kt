package com.yy.yinfu.livescaffold.audio

import android.app.Application
import com.yy.yinfu.livescaffold.fileplayer.FilePlayer
import com.yy.yylivesdk4cloud.YYLiveRtcEventHandler

/**
 * 音频引擎：媒体房间、麦克风、发布与伴奏文件播放器
 */
interface AudioCore {

    val isChannelJoined: Boolean

    var micVolume: Int

    var soundEffectMode: Int

    /**
     * 发布音频流
     */
    var isAudioEnable: Boolean

    var isMicEnable: Boolean

    var isInEarMonitorEnable: Boolean

    /**
     * Takes the Application, not an Activity.
     */
    fun prepare(context: Application)

    fun release()

    fun registerRtcEventHandler(handler: YYLiveRtcEventHandler)

    fun joinChannel(channelName: String, uid: Long, token: ByteArray)

    fun leaveChannel()

    fun renewToken(token: ByteArray)

    /**
     * As in LiveCore.mute, null ids means every remote audio stream.
     */
    fun mute(isMuted: Boolean, ids: LongArray?)

    /**
     * 随音频流发送给房间里的其他人
     */
    fun sendMsgData(data: ByteArray)

    /**
     * May return null; callers must check the result.
     */
    fun createFilePlayer(callback: FilePlayer.Callback): FilePlayer?
}
