package com.yy.yinfu.livescaffold.vod

import android.content.Context
import android.os.Bundle
import android.view.TextureView
import com.yy.transvod.yyplayer.BasePlayerConstant
import com.yy.transvod.yyplayer.MsgParamsEventArgs
import com.yy.transvod.yyplayer.OnMessageListenerWrapper
import com.yy.transvod.yyplayer.YYPlayerProtocol
import com.yy.yinfu.livescaffold.EVENT_BREAK
import com.yy.yinfu.livescaffold.EVENT_BUFFER_BEGIN
import com.yy.yinfu.livescaffold.EVENT_BUFFER_END
import com.yy.yinfu.livescaffold.EVENT_COMPLETED_ALL_LOOPS
import com.yy.yinfu.livescaffold.EVENT_COMPLETED_ONE_LOOP
import com.yy.yinfu.livescaffold.EVENT_COMPLETED_TWO_LOOP
import com.yy.yinfu.livescaffold.EVENT_DECODER_ERROR
import com.yy.yinfu.livescaffold.EVENT_FIRST_FRAME
import com.yy.yinfu.livescaffold.EVENT_URL_CHANGED
import tv.athena.klog.api.KLog

/**
 * PlayerCore 的实现：transvod 的点播播放器（VodPlayer）
 */
internal class PlayerCoreImpl(
    context: Context,
    videoView: TextureView,
    private val call: PlayerCore.PlayerCall
) : PlayerCore {

    /**
     * The identity hash of the view, used to tell which view this player draws on.
     */
    override val videoViewId = System.identityHashCode(videoView)

    private val player = YYPlayerProtocol.Factory.createYYPlayer(context, Bundle(), videoView)
    private var url: String? = null
    private var length = 0L
    /**
     * Counts finished loops since the last setDataSource.
     */
    private var loops = 0

    /**
     * The player keeps its listener weakly; this field holds it.
     */
    private val listener = OnMessageListenerWrapper { msg -> onMessage(msg) }

    /**
     * The listener is set once, for the whole life of the player.
     */
    init {
        player.setOnMessageWrapperListener(listener)
    }

    private fun onMessage(msg: MsgParamsEventArgs) {
        when (msg.type) {
            // The length is known only from this message. Progress sent before it reports a length
            // of 0.
            BasePlayerConstant.MSG_PLAY_TOTAL_TIME -> length = msg.param1.toLong()
            BasePlayerConstant.MSG_PLAY_TIME_CHANGED -> call.onProgress(msg.param1.toLong(), length)
            BasePlayerConstant.MSG_PLAY_PLAYER_FIRST_VIDEO_FRAME -> event(EVENT_FIRST_FRAME)
            BasePlayerConstant.MSG_PLAY_BUFFERING -> event(EVENT_BUFFER_BEGIN)
            // A playing message is read as the end of buffering.
            BasePlayerConstant.MSG_PLAYING -> event(EVENT_BUFFER_END)
            // The first loop end gives ONE_LOOP and every later one gives TWO_LOOP. setDataSource
            // resets the count.
            BasePlayerConstant.MSG_PLAY_END_ONE_LOOP -> event(if (++loops == 1) EVENT_COMPLETED_ONE_LOOP else EVENT_COMPLETED_TWO_LOOP)
            BasePlayerConstant.MSG_PLAY_END -> event(EVENT_COMPLETED_ALL_LOOPS)
            BasePlayerConstant.MSG_PLAY_ERROR -> event(EVENT_BREAK)
            BasePlayerConstant.MSG_PLAY_PLAYER_HARD_DECODER_ERROR -> event(EVENT_DECODER_ERROR)
        }
    }

    private fun event(event: Int) {
        // Both extras are always 0. The progress is read at the moment of the event.
        call.onEvent(event, 0, 0, getProgress())
    }

    override fun setDataSource(url: String) {
        // With the same url as now, nothing happens: no new prepare and no URL_CHANGED event.
        if (url == this.url) return
        KLog.info(TAG, "setDataSource() $url")
        this.url = url
        // The loop count starts again for each new url.
        loops = 0
        player.prepareToPlayUrl(url)
        // Sent after prepare is asked for, not when the player is ready.
        event(EVENT_URL_CHANGED)
    }

    override fun play() {
        // Before any url, or after unitePlayer, play does nothing.
        url?.let { player.playUrl(it) }
    }

    override fun pause() {
        player.pausePlay()
    }

    override fun stop() {
        player.stopPlay()
    }

    override fun seek(position: Long, isForce: Boolean, sender: Long) {
        // For example, at 10000 with tolerance 500, a seek to 10300 does nothing and a seek to
        // 10600 jumps. isForce always jumps.
        if (isForce || Math.abs(getProgress() - position) > sender) player.setTime(position)
    }

    override fun isPlaying() = player.isPlaying

    override fun getMediaLength() = player.length

    override fun getProgress() = player.time

    override fun releasePlayer() {
        player.releasePlayer()
    }

    /**
     * The player is kept. Because url becomes null, even the same url is prepared again on the
     * next setDataSource.
     */
    override fun unitePlayer() {
        player.stopPlay()
        url = null
    }

    companion object {
        private const val TAG = "PlayerCoreImpl"
    }
}
