package com.yy.yinfu.livescaffold

import android.app.Activity
import android.os.Bundle
import android.view.TextureView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.transvod.api.VodConst
import com.yy.transvod.yyplayer.BasePlayerConstant
import com.yy.transvod.yyplayer.MsgParamsEventArgs
import com.yy.transvod.yyplayer.OnMessageListenerWrapper
import com.yy.transvod.yyplayer.YYPlayerProtocol

/**
 * 点播播放器的示例页（IScaffoldService.toTest）：输入视频地址播放，显示播放器的状态和进度
 */
class VodSampleActivity : Activity() {

    lateinit var url: EditText
    lateinit var play: Button
    lateinit var state: TextView
    private lateinit var player: YYPlayerProtocol
    private var total = 0

    /**
     * The player keeps its listener weakly; this field holds it.
     */
    private val listener = OnMessageListenerWrapper { msg -> onMessage(msg) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video = TextureView(this)
        url = EditText(this)
        play = Button(this)
        play.text = "播放"
        // Reads the address at tap time and trims spaces from both ends.
        play.setOnClickListener { player.playUrl(url.text.toString().trim()) }
        state = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(url)
            addView(play)
            addView(state)
            // Height 0 with weight 1 gives the video all the space left under the controls.
            addView(video, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // The video is drawn on the TextureView added above.
        player = YYPlayerProtocol.Factory.createYYPlayer(this, Bundle(), video)
        player.setOnMessageWrapperListener(listener)
    }

    private fun onMessage(msg: MsgParamsEventArgs) {
        val playerState = when (msg.type) {
            BasePlayerConstant.MSG_PLAY_PREPARING -> VodConst.PLAYER_PREPARING
            // TOTAL_TIME also counts as ready, and its param1 is kept as the total shown after the
            // slash.
            BasePlayerConstant.MSG_PLAY_TOTAL_TIME -> VodConst.PLAYER_READY.also { total = msg.param1 }
            BasePlayerConstant.MSG_PLAY_BUFFERING -> VodConst.PLAYER_BUFFERING
            // Both the start message and the time-changed messages show as playing, so the time
            // text refreshes on each progress message.
            BasePlayerConstant.MSG_PLAYING, BasePlayerConstant.MSG_PLAY_TIME_CHANGED -> VodConst.PLAYER_PLAYING
            BasePlayerConstant.MSG_PLAY_PAUSED -> VodConst.PLAYER_PAUSED
            BasePlayerConstant.MSG_PLAY_STOPPED -> VodConst.PLAYER_STOPPED
            BasePlayerConstant.MSG_PLAY_END -> VodConst.PLAYER_ENDED
            BasePlayerConstant.MSG_PLAY_ERROR -> VodConst.PLAYER_ERROR
            else -> return
        }
        // For example, the state text followed by "12000/180000": the player's current time, then
        // the total.
        state.text = "${VodConst.PLAYER_STATE_TXT[playerState]} ${player.time}/$total"
    }

    override fun onDestroy() {
        // The player is released before super, while the activity is still alive.
        player.releasePlayer()
        super.onDestroy()
    }
}
