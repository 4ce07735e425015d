/*
 * Adapts a YYLiveAudioFilePlayer to the FilePlayer interface and passes the player's volume and
 * play-end notifications on to a FilePlayer.Callback. Each command and each volume change is
 * posted to the main looper, so the caller returns at once. Because one handler serves them all,
 * the commands reach the player in the order they were issued. The playing flag is updated right
 * away on the calling thread, while progress and length are read straight from the player.
 * Construction also asks the config center for a karaoke compensate value and applies each value
 * it emits.
 */
package com.yy.yinfu.livescaffold.fileplayer

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.yy.yinfu.common.api.unifiedconfig.IUnifiedConfigCenterService
import com.yy.yinfu.livescaffold.bizconfig.KaraokeCompensate
import com.yy.yinfu.livescaffold.util.intervalLog
import com.yy.yylivesdk4cloud.YYLiveAudioFilePlayer
import io.reactivex.functions.Consumer
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

@SuppressLint("CheckResult")
internal class FilePlayerWrapper(
    private val player: YYLiveAudioFilePlayer,
    private val callback: FilePlayer.Callback
) : FilePlayer {

    companion object {
        private const val TAG = "FilePlayerWrapper"
    }

    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the last requested state and is set before the posted command runs. It is also cleared
     * when the player reports that the file has ended.
     */
    private var playing = false

    override var fileVolume: Int = 50
        set(value) {
            field = value
            // Only the posted closure touches the player, so the stored value can be ahead of the
            // player until the main thread runs it.
            mainThreadHandler.post {
                player.setPlayVolume(value)
            }
        }

    init {
        KLog.d(TAG, "init")
        player.enableVolumeIndication(true, 500)
        player.setPlayerNotify(object : YYLiveAudioFilePlayer.IYYLiveAudioFilePlayerCallback {
            override fun onAudioFileVolume(volume: Long, currentMs: Long, totalMs: Long) {
                // Called very often, so the log is rate-limited under its own key
                KLog.intervalLog(
                    TAG,
                    "onAudioFileVolume()",
                    30,
                    "onAudioFileVolume() volume=$volume currentMs=$currentMs totalMs=$totalMs"
                )
                callback.onFileVolume(volume, currentMs, totalMs)
            }

            override fun onAudioFilePlayEnd() {
                KLog.d(TAG, "onAudioFilePlayEnd()")
                playing = false
                callback.onFilePlayEnd()
            }

        })
        val configCenter =
            Axis.getService(IUnifiedConfigCenterService::class.java)
        // If the service or the query result is null, no compensation is applied.
        configCenter?.queryBizConfig(
            "ktv_karaoke_compensate_value_1.0.2",
            KaraokeCompensate::class.java
        )?.apply {
            subscribe(Consumer<KaraokeCompensate> {
                applyCompensate(it)
            })
        }
    }

    private fun applyCompensate(bizConfig: KaraokeCompensate) {
        KLog.d(TAG, "init setKaraokeCompensateValue=$bizConfig")
        player.setKaraokeCompensateValue(bizConfig.value)
    }

    override fun open(path: String) {
        KLog.d(TAG, "open() path=$path")
        mainThreadHandler.post {
            val status = player.open(path)
            KLog.d(TAG, "open() path=$path status=$status async")
        }
    }

    override fun play() {
        KLog.d(TAG, "play()")
        playing = true
        mainThreadHandler.post {
            player.play()
            KLog.d(TAG, "play() async")
        }
    }

    override fun pause() {
        KLog.d(TAG, "pause()")
        playing = false
        mainThreadHandler.post {
            player.pause()
            KLog.d(TAG, "pause() async")
        }
    }

    override fun stop() {
        KLog.d(TAG, "stop()")
        playing = false
        mainThreadHandler.post {
            player.close()
            KLog.d(TAG, "stop() async")
        }
    }

    override fun isPlaying(): Boolean = playing

    /**
     * Read on the calling thread without posting, so an open or stop still waiting in the queue
     * may not be reflected yet.
     */
    override fun getProgress(): Long = player.currentPlayTimeMS

    override fun getLength(): Long = player.totalPlayTimeMS
}
