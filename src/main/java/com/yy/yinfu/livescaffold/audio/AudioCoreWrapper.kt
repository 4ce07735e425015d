/*
 * Wraps one process-wide live-audio engine behind the AudioCore interface. prepare builds and
 * configures the engine on a dedicated handler thread, and release destroys it and resets the
 * local state. The property setters and the channel, mute, message and file-player calls forward
 * to the engine only while one exists, and otherwise they do nothing. Engine events reach the
 * nested RtcEventDispatcher, which logs each one and forwards it to every handler in
 * mRtcEventHandlers. Call prepare before any other call and release before preparing again.
 */
package com.yy.yinfu.livescaffold.audio

import android.app.Application
import android.os.HandlerThread
import com.yy.audiodenoise.AudioDenoiseWrap
import com.yy.yinfu.home.api.IEnvService
import com.yy.yinfu.livescaffold.fileplayer.FilePlayer
import com.yy.yinfu.livescaffold.fileplayer.FilePlayerWrapper
import com.yy.yinfu.livescaffold.util.intervalLog
import com.yy.yylivesdk4cloud.IYYLogCallback
import com.yy.yylivesdk4cloud.YYLiveAPI
import com.yy.yylivesdk4cloud.YYLiveAudioFilePlayer
import com.yy.yylivesdk4cloud.YYLiveRtcEngine
import com.yy.yylivesdk4cloud.YYLiveRtcEventHandler
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

internal object AudioCoreWrapper : AudioCore {
    private const val TAG = "AudioCoreWrapper"
    // The app's ids with the vendor, as its login, service channel and crash reports use them; the
    // engine parses the id as a number.
    private const val APP_ID = "1454807250"
    private const val APP_TEST_ID = "1518720153"

    private var mEngine: YYLiveRtcEngine? = null
    private var mAppContext: Application? = null

    override var isChannelJoined: Boolean = false
        private set

    /**
     * 音视频事件监听者
     */
    private val mRtcEventHandlers = CopyOnWriteArrayList<YYLiveRtcEventHandler>()

    //维护的AudioFilePlay集合
    private val mFilePlayers = hashMapOf<FilePlayer, YYLiveAudioFilePlayer>()

    /**
     * Started once in init, so its looper exists before prepare hands it to the engine; the
     * engine's event callbacks are bound to this looper.
     */
    private val mThread = HandlerThread("AudioCoreWrapperThread")

    /**
     * 日志组件
     */
    private val msgLog = IYYLogCallback { logLevel, _, msg ->
        when (logLevel) {
            0 -> KLog.d(TAG, msg)
            1 -> KLog.d(TAG, msg)
            2 -> KLog.i(TAG, msg)
            3 -> KLog.w(TAG, msg)
            4 -> KLog.e(TAG, msg)
            else -> KLog.i(TAG, msg)
        }
    }

    private object DenoiseLogCallback : AudioDenoiseWrap.IAudioDenoiseLog {
        override fun logCallBackFunc(msg: String) {
            KLog.i("AudioCoreDenoise", msg)
        }

    }

    init {
        KLog.i(TAG, "init")
        mThread.start()
    }

    override fun renewToken(token: ByteArray) {
        KLog.i(TAG, "renewToken() tokenSize=${token.size}")
        // Does nothing when no engine has been prepared.
        mEngine?.renewToken(token)
    }

    override fun prepare(context: Application) {
        // A second prepare without a release is refused, so the existing engine and its settings
        // stay as they are.
        if (mEngine != null) {
            KLog.e(TAG, "create() Failed, engine release not yet. Are you forget to call method:release before?")
            return
        }
        // This must be set before makeInstanceEngine, which passes mAppContext to the engine
        // factory.
        mAppContext = context
        // The setters below are not invoked here, so their effects are applied directly: the
        // current micVolume is pushed, and disableAudio and publishByMode(1) match the false
        // defaults of isAudioEnable and isMicEnable.
        mEngine = makeInstanceEngine().apply {
            setArea(0)
            setChannelProfile(0)
            setAudioProfile(3, 2, 1)
            enableAudioVolumeIndication(1000, 5, 16, 0) // 播放音量大小设置
            enableCaptureVolumeIndication(100, 5, 16, 0) // 麦克风音量大小设置
            enableAudioDataIndication(true)
            setMicVolume(AudioCoreWrapper.micVolume)
            publishByMode(1)
            disableAudio()
        }
        // If the storage dir is unavailable, logPath is null and that null is passed to enableLog.
        val logPath = StorageDirs.getDir(AppContext.getContext())?.absolutePath?.let { "$it/logs/" }
        YYLiveAPI.enableLog(true, 0, logPath, msgLog)
        KLog.i(TAG, "init log=$logPath")

        //声纹：设置降噪log回调
        AudioDenoiseWrap.registerLogListenerCallback(DenoiseLogCallback)

        // Denoise init gives the external audio processor's handle; 0 (init failed) leaves the engine
        // on its own processing path.
        val isAudioDenoiseInitSuccess = AudioDenoiseWrap.initAudioDenoise(mAppContext?.assets)
        mEngine?.setExternalAudioProcessor(isAudioDenoiseInitSuccess)
        KLog.i(TAG, "create() Engine created. RTC version=${YYLiveRtcEngine.getSdkVersion()}, AudioDenoise=$isAudioDenoiseInitSuccess")
    }

    override fun release() {
        KLog.i(TAG, "release()")

        // The engine is destroyed through its static call, and then the denoiser is released.
        YYLiveRtcEngine.destroy()

        //声纹：释放降噪资源
        val uninitAudioDenoiseResult = AudioDenoiseWrap.uninitAudioDenoise()
        KLog.i(TAG, "release() uninitAudioDenoiseResult=$uninitAudioDenoiseResult")

        // The fields are reset only after mEngine is nulled, so the setters below skip the engine
        // calls. For example, micVolume = 100 logs "result=-1".
        mEngine = null
        mAppContext = null
        isChannelJoined = false

        micVolume = 100
        isAudioEnable = false
        isMicEnable = false
    }

    /**
     * Duplicate handlers are ignored. The copy-on-write list lets the dispatcher iterate while a
     * handler is registered from another thread.
     */
    override fun registerRtcEventHandler(handler: YYLiveRtcEventHandler) {
        if (!mRtcEventHandlers.contains(handler)) {
            mRtcEventHandlers.add(handler)
        }
    }

    override fun joinChannel(channelName: String, uid: Long, token: ByteArray) {
        // The uid is passed as its decimal string. Without an engine, result is null and the flag
        // stays false.
        val result = mEngine?.joinChannel(token, channelName, "", "$uid", false)
        KLog.i(TAG, "joinChannel() tokenSize=${token.size} channelName=$channelName uid=$uid result=$result")
        // Only a return value of 0 marks the channel as joined.
        result?.takeIf { it == 0 }?.let { isChannelJoined = true }
    }

    override fun leaveChannel() {
        KLog.i(TAG, "leaveChannel()")
        // The flag is cleared first, even when there is no engine to leave.
        isChannelJoined = false
        mEngine?.leaveChannel()
    }

    override fun mute(isMuted: Boolean, ids: LongArray?) {
        KLog.i(TAG, "mute() isMuted=$isMuted ids=${ids?.run { Arrays.toString(this) }}")
        // A null or empty ids array applies to all remote streams. Otherwise, each uid is muted by
        // its string form.
        if (ids == null || ids.isEmpty()) {
            mEngine?.muteAllRemoteAudioStreams(isMuted)
        } else {
            ids.forEach {
                mEngine?.muteRemoteAudioStream("$it", isMuted)
            }
        }
    }

    override fun sendMsgData(data: ByteArray) {
        // Each byte is written in signed decimal followed by a comma, so [1, -2] becomes "1,-2,".
        val content = data.joinToString("") { "$it," }
        KLog.intervalLog(TAG, "sendMsgData()", 20, "sendMsgData() $content")
        mEngine?.sendUserAppMsgData(data)
    }

    override fun createFilePlayer(callback: FilePlayer.Callback): FilePlayer? {
        // Without an engine, no player is created and null is returned. Otherwise, the wrapper is
        // mapped to its native player in mFilePlayers.
        val filePlayer = mEngine?.let {
            val player: YYLiveAudioFilePlayer = it.createAudioFilePlayer()
            val filePlayer = FilePlayerWrapper(player, callback)
            mFilePlayers.put(filePlayer, player)
            filePlayer
        }
        KLog.i(TAG, "createFilePlayer() object=$filePlayer")
        return filePlayer
    }

    override var micVolume: Int = 100
        set(value) {
            field = value
            // The logged result is the engine's return value, or -1 when there is no engine. The
            // stored value is kept either way and is pushed again by the next prepare.
            KLog.i(TAG, "set micVolume $value result=${mEngine?.setMicVolume(value) ?: -1}")
        }

    override var soundEffectMode: Int = 0
        set(value) {
            field = value
            mEngine?.setSoundEffect(field)
            KLog.i(TAG, "set soundEffectMode $value")
        }

    override var isAudioEnable: Boolean = false
        set(value) {
            field = value
            // true calls enableAudio and false calls disableAudio. The result is -1 when there is
            // no engine.
            val result = (if (value) mEngine?.enableAudio() else mEngine?.disableAudio()) ?: -1
            KLog.i(TAG, "set isAudioEnable $value result=$result")
        }

    override var isMicEnable: Boolean = false
        set(value) {
            field = value
            // Mic enabled selects publish mode 2 and disabled selects mode 1, the mode prepare
            // starts in.
            mEngine?.publishByMode(if (field) 2 else 1)
            KLog.i(TAG, "set isMicEnable $value")
        }

    override var isInEarMonitorEnable: Boolean = false
        set(value) {
            field = value
            mEngine?.setEnableInEarMonitor(field)
            KLog.i(TAG, "set isInEarMonitorEnable $value")
        }

    // 构造YYLiveRtcEngine实例
    private fun makeInstanceEngine(): YYLiveRtcEngine {
        // 测试包和debug包使用测试appId, 正式包使用正式appId
        var appId = APP_ID
        // The test id is used only when the env service exists and reports debug. A missing
        // service gives the production id.
        if (Axis.getService(IEnvService::class.java)?.takeIf { it.isDebug() } != null) {
            appId = APP_TEST_ID
        }
        KLog.i(TAG, "makeInstanceEngine() appId=$appId is debug? ${appId == APP_TEST_ID}")
        return YYLiveRtcEngine.createWithLoop(mAppContext, appId, 0, RtcEventDispatcher(), mThread.looper)
    }

    /**
     * 音视频事件分发
     */
    class RtcEventDispatcher : YYLiveRtcEventHandler {
        /**
         * Each callback below logs its event and then forwards it unchanged to every registered
         * handler in registration order. Frequent events are logged through intervalLog instead of
         * KLog.i.
         */
        override fun onJoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            KLog.i(TAG, "onJoinChannelSuccess() $channel | $uid | $elapsed")
            mRtcEventHandlers.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        override fun onSdkAuthResult(result: Int) {
            KLog.i(TAG, "onSdkAuthResult() $result")
            mRtcEventHandlers.forEach { it.onSdkAuthResult(result) }
        }

        override fun onSendAppMsgDataFailedStatus(status: Int) {
            KLog.i(TAG, "onSendAppMsgDataFailedStatus() $status")
            mRtcEventHandlers.forEach { it.onSendAppMsgDataFailedStatus(status) }
        }

        override fun onAudioVolumeIndication(speakers: Array<out YYLiveRtcEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            // Each speaker is written as [uid,pts,volume]. With null speakers an empty string is
            // logged, but the null is still forwarded.
            val content = speakers?.joinToString("") { "[${it.uid},${it.pts},${it.volume}]" } ?: ""
            KLog.intervalLog(TAG, "onAudioVolumeIndication()", 50, "onAudioVolumeIndication() $content | $totalVolume")
            mRtcEventHandlers.forEach { it.onAudioVolumeIndication(speakers, totalVolume) }
        }

        override fun onUserOffline(uid: String?, reason: Int) {
            KLog.i(TAG, "onUserOffline() uid=$uid reason=$reason")
            mRtcEventHandlers.forEach { it.onUserOffline(uid, reason) }
        }

        override fun onCaptureVolumeIndication(totalVolume: Int, cpt: Int, micVolume: Int) {
            KLog.intervalLog(TAG, "onCaptureVolumeIndication()", 50, "onCaptureVolumeIndication() $totalVolume | $cpt | $micVolume")
            mRtcEventHandlers.forEach { it.onCaptureVolumeIndication(totalVolume, cpt, micVolume) }
        }

        override fun onAudioRenderPcmData(data: ByteArray?, dataSize: Int, duration: Long, sampleRate: Int, channel: Int) {
            KLog.intervalLog(TAG, "onAudioRenderPcmData()", 50, "onAudioRenderPcmData() $data | $dataSize | $duration |$sampleRate | $channel")
            mRtcEventHandlers.forEach { it.onAudioRenderPcmData(data, dataSize, duration, sampleRate, channel) }
        }

        override fun onUserJoined(uid: String?, elapsed: Int) {
            KLog.i(TAG, "onUserJoined() uid=$uid elapsed=$elapsed")
            mRtcEventHandlers.forEach { it.onUserJoined(uid, elapsed) }
        }

        override fun onAudioCapturePcmData(data: ByteArray?, dataSize: Int, sampleRate: Int, channel: Int) {
            KLog.intervalLog(TAG, "onAudioCapturePcmData()", 50, "onAudioCapturePcmData() $data | $dataSize | $sampleRate | $channel")
            mRtcEventHandlers.forEach { it.onAudioCapturePcmData(data, dataSize, sampleRate, channel) }
        }

        override fun onLeaveChannel(status: YYLiveRtcEventHandler.RtcStats?) {
            KLog.i(TAG, "onLeaveChannel() ${status?.temp}")
            mRtcEventHandlers.forEach { it.onLeaveChannel(status) }
        }

        override fun onUserBanned(status: Boolean) {
            KLog.i(TAG, "onUserBanned() status=$status")
            mRtcEventHandlers.forEach { it.onUserBanned(status) }
        }

        override fun onAudioPlaySpectrumData(data: ByteArray?) {
            KLog.intervalLog(TAG, "onAudioPlaySpectrumData()", 50, "onAudioPlaySpectrumData() $data")
            mRtcEventHandlers.forEach { it.onAudioPlaySpectrumData(data) }
        }

        override fun onAudioRouteChanged(routing: Int) {
            KLog.intervalLog(TAG, "onAudioRouteChanged()", 50, "onAudioRouteChanged() $routing")
            mRtcEventHandlers.forEach { it.onAudioRouteChanged(routing) }
        }

        override fun onAudioPlayData(data: ByteArray?, cpt: Long, pts: Long, uid: String?, duration: Long) {
            KLog.intervalLog(TAG, "onAudioPlayData()", 50, "onAudioPlayData() $data")
            mRtcEventHandlers.forEach { it.onAudioPlayData(data, cpt, pts, uid, duration) }
        }

        override fun onConnectionInterrupted() {
            KLog.i(TAG, "onConnectionInterrupted()")
            mRtcEventHandlers.forEach { it.onConnectionInterrupted() }
        }

        override fun onAudioQuality(uid: String?, quality: Int, delay: Short, lost: Short) {
            KLog.intervalLog(TAG, "onAudioQuality()", 50, "onAudioQuality() $uid | $quality | $delay | $lost")
            mRtcEventHandlers.forEach { it.onAudioQuality(uid, quality, delay, lost) }
        }

        override fun onRecvUserAppMsgData(data: ByteArray?, uid: String?) {
            // Logs the payload bytes in the same comma form as sendMsgData.
            val content = data?.joinToString("") { "$it," } ?: ""
            KLog.intervalLog(TAG, "onRecvUserAppMsgData()", 20, "onRecvUserAppMsgData() $content | $uid")
            mRtcEventHandlers.forEach { it.onRecvUserAppMsgData(data, uid) }
        }

        override fun didAudioMuted(uid: String?, muted: Boolean) {
            KLog.i(TAG, "didAudioMuted() uid=$uid muted=$muted")
            mRtcEventHandlers.forEach { it.didAudioMuted(uid, muted) }
        }

        override fun onError(error: Int) {
            KLog.e(TAG, "onError() $error")
            mRtcEventHandlers.forEach { it.onError(error) }
        }

        override fun onTokenPrivilegeWillExpire(token: ByteArray?) {
            KLog.i(TAG, "onTokenPrivilegeWillExpire() tokenSize=${token?.size}")
            mRtcEventHandlers.forEach { it.onTokenPrivilegeWillExpire(token) }
        }

        override fun onConnectionLost() {
            // Unlike onConnectionInterrupted, this event is logged at debug level.
            KLog.d(TAG, "onConnectionLost()")
            mRtcEventHandlers.forEach { it.onConnectionLost() }
        }

        override fun onBizAuthResult(bPublish: Boolean, result: Int) {
            KLog.i(TAG, "onBizAuthResult() $bPublish | $result")
            mRtcEventHandlers.forEach { it.onBizAuthResult(bPublish, result) }
        }

        override fun onRequestToken() {
            KLog.i(TAG, "onRequestToken()")
            mRtcEventHandlers.forEach { it.onRequestToken() }
        }

        override fun onNetworkQuality(uid: String?, txQuality: Int, rxQuality: Int) {
            KLog.i(TAG, "onNetworkQuality() uid=$uid txQuality=$txQuality rxQuality=$rxQuality")
            mRtcEventHandlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }
        }
    }
}
