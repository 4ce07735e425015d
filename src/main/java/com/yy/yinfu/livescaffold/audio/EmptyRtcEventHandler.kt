/*
 * Gives every callback of YYLiveRtcEventHandler an empty body, so the handler can be created or
 * extended without writing each one out. The class is open, and Kotlin overrides stay open unless
 * marked final, so a subclass overrides only the events it needs and the rest are silently
 * dropped.
 */
package com.yy.yinfu.livescaffold.audio

import com.yy.yylivesdk4cloud.YYLiveRtcEventHandler

/**
 * Can be used directly as a handler that ignores every event, or as a base class for listeners.
 */
open class EmptyRtcEventHandler : YYLiveRtcEventHandler {
    /**
     * Subclasses that override any of these methods need not call super, since no base body does
     * anything.
     */
    override fun onUserBanned(status: Boolean) {
    }

    override fun onRequestToken() {
    }

    override fun onUserJoined(uid: String?, elapsed: Int) {
    }

    override fun onTokenPrivilegeWillExpire(token: ByteArray?) {
    }

    override fun onUserOffline(uid: String?, reason: Int) {
    }

    override fun onNetworkQuality(uid: String?, txQuality: Int, rxQuality: Int) {
    }

    override fun didAudioMuted(uid: String?, muted: Boolean) {
    }

    override fun onCaptureVolumeIndication(totalVolume: Int, cpt: Int, micVolume: Int) {
    }

    /**
     * The PCM buffers passed here are ignored, so a subclass that needs the raw audio must
     * override this.
     */
    override fun onAudioRenderPcmData(data: ByteArray?, dataSize: Int, duration: Long, sampleRate: Int, channel: Int) {
    }

    override fun onAudioCapturePcmData(data: ByteArray?, dataSize: Int, sampleRate: Int, channel: Int) {
    }

    override fun onSendAppMsgDataFailedStatus(status: Int) {
    }

    override fun onRecvUserAppMsgData(data: ByteArray?, uid: String?) {
    }

    override fun onSdkAuthResult(result: Int) {
    }

    override fun onAudioVolumeIndication(speakers: Array<out YYLiveRtcEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
    }

    override fun onConnectionLost() {
    }

    override fun onAudioRouteChanged(routing: Int) {
    }

    override fun onAudioPlayData(data: ByteArray?, cpt: Long, pts: Long, uid: String?, duration: Long) {
    }

    override fun onAudioQuality(uid: String?, quality: Int, delay: Short, lost: Short) {
    }

    override fun onJoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
    }

    override fun onAudioPlaySpectrumData(data: ByteArray?) {
    }

    override fun onLeaveChannel(status: YYLiveRtcEventHandler.RtcStats?) {
    }

    override fun onBizAuthResult(bPublish: Boolean, result: Int) {
    }

    override fun onError(error: Int) {
    }

    override fun onConnectionInterrupted() {
    }
}
