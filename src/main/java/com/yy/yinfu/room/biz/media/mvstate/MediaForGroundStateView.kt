package com.yy.yinfu.room.biz.media.mvstate

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.room.R

/**
 * MV前景状态: what shows over the MV — nobody singing (pick a song), a singer getting ready, the
 * song playing with its progress, a mic chat with its running time, the end with the flowers the
 * singer got, loading, and errors with a retry (layout_mv_state_view).
 */
class MediaForGroundStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatar: ImageView
    private val title: TextView
    private val detail: TextView
    private val action: TextView
    private val progress: ProgressBar
    private var talkingSince = 0L
    /**
     * Ticks once a second from talkingSince by reposting itself; show and reset remove it.
     */
    private val talkingTick = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - talkingSince) / 1000
            // E.g. 75 s gives 01:15. From 100 minutes on, the minutes take three digits, e.g. 6000
            // s gives 100:00.
            detail.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            postDelayed(this, 1000)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mv_state_view, this, true)
        avatar = findViewById(R.id.mv_state_avatar)
        title = findViewById(R.id.mv_state_title)
        detail = findViewById(R.id.mv_state_detail)
        action = findViewById(R.id.mv_state_action)
        progress = findViewById(R.id.mv_state_progress)
        reset()
    }

    private fun show(titleText: String?, detailText: String?, logo: String?, actionText: String?, listener: OnClickListener?) {
        // Every state starts by stopping the timer, so only showTalking's ticks ever run.
        removeCallbacks(talkingTick)
        visibility = View.VISIBLE
        title.text = titleText ?: ""
        title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        detail.text = detailText ?: ""
        detail.visibility = if (detailText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null logo hides the avatar, an empty one shows the default picture, and any other
        // value is loaded.
        avatar.visibility = if (logo == null) View.GONE else View.VISIBLE
        if (logo != null) {
            if (logo.isEmpty()) avatar.setImageResource(R.drawable.ic_default_user_bg)
            else PicLoader.with(context).url(logo).circle().placeholder(R.drawable.ic_default_user_bg).into(avatar)
        }
        action.text = actionText ?: ""
        // Unlike title and detail, an empty actionText still shows the action; only null hides it.
        action.visibility = if (actionText == null) View.GONE else View.VISIBLE
        action.setOnClickListener(listener)
        // The progress bar is hidden in every state; showPlaying turns it back on.
        progress.visibility = View.GONE
    }

    fun showNobodyState(listener: OnClickListener?) {
        show("还没有人唱歌", null, null, "点歌", listener)
    }

    fun showPrepare(uid: Long, logo: String, nick: String, songName: String?, showTip: Boolean) {
        // No song name means the user is getting on the mic without a song.
        show(nick, if (songName.isNullOrEmpty()) "准备上麦" else "准备演唱《$songName》", logo, null, null)
    }

    fun showPlaying(songName: String?) {
        showPlaying(songName, false)
    }

    /** The song's name over the MV; with showProgress, the song's progress too. */
    fun showPlaying(songName: String?, showProgress: Boolean) {
        show(null, if (songName.isNullOrEmpty()) null else "《$songName》", null, null, null)
        progress.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    fun updateProgress(value: Long) {
        // The value is truncated to Int.
        progress.progress = value.toInt()
    }

    fun showTalking(startTime: Long, message: String) {
        show(message, "00:00", null, null, null)
        // startTime is wall-clock ms; its age is moved onto elapsedRealtime so clock changes don't
        // shift the timer. E.g. started 90 s ago gives 01:30 at the first tick. A start of 0 or
        // less, or one in the future, counts from now.
        talkingSince = SystemClock.elapsedRealtime() - if (startTime > 0) (System.currentTimeMillis() - startTime).coerceAtLeast(0) else 0
        // Posted so the first tick soon replaces the 00:00 placeholder on the UI thread.
        post(talkingTick)
    }

    fun showEnd(uid: Long, logo: String, nick: String, flowerNum: Long) {
        show(nick, "演唱结束，收到${flowerNum}朵花", logo, null, null)
    }

    fun showLoading(message: String) {
        show(message, null, null, null, null)
    }

    fun showError(message: String, retry: OnClickListener?) {
        show(message, null, null, "重试", retry)
    }

    fun reset() {
        removeCallbacks(talkingTick)
        show(null, null, null, null, null)
        // Hidden after show, so every child is also cleared for the next state.
        visibility = View.GONE
    }
}
