/*
 * Shows a bottom-anchored mixer panel for room MV playback. It lets the user toggle the original
 * vocal track, set mic and accompaniment volume, pause or resume, and skip to the next song. Each
 * control reads its starting value from the core of IScaffoldService and writes changes straight
 * back to it, while pause, resume and skip also go through RoomMvCenter. The fragment listens to
 * RoomMvCenter for MV end events and closes itself when one arrives. initView must run after
 * onCreateView has stored rootView, since every view lookup goes through it.
 */
package com.yy.yinfu.room.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.yy.yinfu.arch.dialog.BaseDialogFragment
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.uilib.widget.YinfuSeekBar
import com.yy.yinfu.utils.ToastUtils
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.common.ScreenUtil
import tv.athena.util.display.DensityUtil

/**
 * Gets MV end callbacks from RoomMvCenter; all view fields stay null until initView fills them.
 */
class MixerDialog : BaseDialogFragment(), IRoomMvService.OnMvStatusChangeListener {

    private var rootView: View? = null //rootview
    private var closeBtn: ImageView? = null
    private var openOriginalSingBtn: TextView? = null
    private var closeOriginalSingBtn: TextView? = null
    private var peoplevocalSeekbar: YinfuSeekBar? = null
    private var accompanySeekbar: YinfuSeekBar? = null
    private var mixerPause: TextView? = null
    private var mixerNext: TextView? = null

    /**
     * True when paused. Seeded from the core's isPlaying in initView and flipped on each pause
     * click; nothing else refreshes it from the core.
     */
    private var isPause: Boolean = false


    companion object {
        @JvmStatic
        fun newInstance(): MixerDialog = MixerDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unRegMvStateChangeListener in onDestroyView.
        RoomMvCenter.INSTANCE.regMvStateChangeListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window.setBackgroundDrawableResource(R.color.transparent)
        // Dimming is cleared here and turned back on only after dimAmount is set below, giving a
        // 40% dim behind the panel.
        dialog.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window.setGravity(Gravity.BOTTOM)
        dialog.window.decorView.setPadding(0, 0, 0, 0)
        // Full screen width by a fixed 280dp height; with BOTTOM gravity and zero decor padding
        // the panel sits flush against the bottom edge.
        dialog.window.setLayout(ScreenUtil.getScreenWidth(), DensityUtil.dp2px(280f))
        val layoutParams = dialog.window.attributes
        layoutParams.dimAmount = 0.4f
        dialog.window.attributes = layoutParams
        dialog.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.layout_mixer_dialog, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RoomMvCenter.INSTANCE.unRegMvStateChangeListener(this)
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        closeBtn = rootView?.findViewById(R.id.close_mixer)
        closeBtn?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        //原唱
        openOriginalSingBtn = rootView?.findViewById(R.id.open_OriginalSing_btn)
        openOriginalSingBtn?.setOnClickListener {
            originSingSetting(true)
        }

        closeOriginalSingBtn = rootView?.findViewById(R.id.close_OriginalSing_btn)
        closeOriginalSingBtn?.setOnClickListener {
            originSingSetting(false)
        }
        // Called with the core's current value, this styles both toggle buttons and also writes
        // the same value back to the core.
        originSingSetting(Axis.getService(IScaffoldService::class.java)?.core?.isOriginalBackgroundAudio!!)

        //人声
        this.peoplevocalSeekbar = rootView?.findViewById(R.id.peoplevocal_seekbar)
        // One listener serves both seek bars and tells them apart by reference in
        // onProgressChanged.
        peoplevocalSeekbar?.setListener(listener)
        peoplevocalSeekbar?.setProgress(Axis.getService(IScaffoldService::class.java)?.core?.micVolume!!)

        //伴奏
        this.accompanySeekbar = rootView?.findViewById(R.id.accompany_seekbar)
        accompanySeekbar?.setListener(listener)
        accompanySeekbar?.setProgress(Axis.getService(IScaffoldService::class.java)?.core?.fileVolume!!)

        mixerPause = rootView?.findViewById(R.id.mixer_pause)
        mixerNext = rootView?.findViewById(R.id.mixer_next)
        // Paused is the inverse of the core's playing flag, e.g. isPlaying false gives isPause
        // true, so the button reads "播放".
        isPause = !(Axis.getService(IScaffoldService::class.java)?.core?.isPlaying!!)
        // When grayPauseButton returns true the button keeps its greyed look and gets no click
        // handler, and setPauseButtonState is skipped, so its text is not set here.
        if (!grayPauseButton()) {
            setPauseButtonState()
            clickEvent()
        }
        mixerNext?.setOnClickListener {
            // Success and error callbacks are both empty, so the switch result is ignored and the
            // dialog closes at once either way.
            RoomMvCenter.INSTANCE.mvSwitchSong()?.subscribe({ }, { })
            dismissAllowingStateLoss()
        }
    }


    private fun setPauseButtonState() {
        // Label and icon show the action a click will take: while paused it offers play with the
        // ic_mtv_next icon, while playing it offers pause.
        if (isPause) {
            mixerPause?.setText("播放")
            this.setMixerPauseBtnDrawable(R.drawable.ic_mtv_next, false)
        } else {
            mixerPause?.setText("暂停")
            this.setMixerPauseBtnDrawable(R.drawable.ic_mtv_pause, false)
        }
    }

    /**
     * 设置播放样式的图片
     */
    private fun setMixerPauseBtnDrawable(resId: Int, isgray: Boolean) {
        var drawable = context?.resources?.getDrawable(resId)
        if (isgray) {
            drawable = convertToGrayscale(drawable!!)
        }
        // Only the left compound drawable is set; top, right and bottom are cleared to null.
        mixerPause?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }


    /**
     * 点击事件
     */
    private fun clickEvent() {
        //暂停播放
        mixerPause?.setOnClickListener {
            // The flag flips before the UI update and the player calls, so setPauseButtonState
            // already shows the new state.
            isPause = !isPause
            setPauseButtonState()
            if (isPause) {
                Axis.getService(IScaffoldService::class.java)?.core?.pause()
                // Both the local core and RoomMvCenter are told to pause; the RoomMvCenter result
                // is dropped by the empty subscribe callbacks.
                RoomMvCenter.INSTANCE.pasue()?.subscribe({ }, { })
            } else {
                Axis.getService(IScaffoldService::class.java)?.core?.play()
                RoomMvCenter.INSTANCE.play()?.subscribe({ }, { })
            }
        }
    }

    /**
     *伴奏，人声 拖动监听
     */
    private val listener: YinfuSeekBar.OnSeekBarChangeListener = object : YinfuSeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, percent: Float) {
            // Progress goes straight into micVolume or fileVolume with no scaling, so the seek
            // bar's range is the volume range.
            if (seekBar == peoplevocalSeekbar) { //人声
                KLog.i("MixerDialog", "peoplevocalSeekbar progress = $progress")
                Axis.getService(IScaffoldService::class.java)?.core?.micVolume = progress
            } else if (seekBar == accompanySeekbar) { //伴奏
                KLog.i("MixerDialog", "accompanySeekbar progress = $progress")
                Axis.getService(IScaffoldService::class.java)?.core?.fileVolume = progress
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Fired when the current user's own MV ends: shows a finished toast, then closes the panel.
     */
    override fun onMyMvEnd(uid: Long, songId: Long, flowerNum: Long, recordId: Long) {
        super.onMyMvEnd(uid, songId, flowerNum, recordId)
        ToastUtils.showLong("您的歌曲已播放完毕")
        dismissAllowingStateLoss()
    }

    /**
     * Any other MV end closes the panel without a message.
     */
    override fun onMvEnd(uid: Long, songId: Long, flowerNum: Long) {
        super.onMvEnd(uid, songId, flowerNum)
        dismissAllowingStateLoss()
    }

    /**
     * 原唱设置
     */
    private fun originSingSetting(bool: Boolean) {
        // true highlights the open button with white text and the selected background and resets
        // the close button; false does the reverse. Each call also sets isOriginalBackgroundAudio
        // to match.
        if (bool) {
            openOriginalSingBtn?.setTextColor(Color.parseColor("#ffffff"))
            openOriginalSingBtn?.background = context?.resources?.getDrawable(R.drawable.shape_bg_room_label_select)
            closeOriginalSingBtn?.setTextColor(Color.parseColor("#000000"))
            closeOriginalSingBtn?.background = context?.resources?.getDrawable(R.drawable.shape_bg_room_label_normal)
            Axis.getService(IScaffoldService::class.java)?.core?.isOriginalBackgroundAudio = true
        } else {
            openOriginalSingBtn?.setTextColor(Color.parseColor("#000000"))
            openOriginalSingBtn?.background = context?.resources?.getDrawable(R.drawable.shape_bg_room_label_normal)
            closeOriginalSingBtn?.setTextColor(Color.parseColor("#ffffff"))
            closeOriginalSingBtn?.background = context?.resources?.getDrawable(R.drawable.shape_bg_room_label_select)
            Axis.getService(IScaffoldService::class.java)?.core?.isOriginalBackgroundAudio = false
        }
    }


    /**
     * 自己正在演唱时，暂停按钮置灰且不可点击
     */
    private fun grayPauseButton(): Boolean {
        // Greys out and disables the pause button only when the current user is the singer, the
        // MV is playing (2) and it is a song (not the mic chat, whose song id is 0). Returns true
        // in that case, so the caller skips wiring the pause click handler.
        if (RoomMvCenter.INSTANCE.getMvPlayingInfo().status == 2L
                && RoomMvCenter.INSTANCE.getMvPlayingInfo().songId != 0L) {
            val singUid = RoomMvCenter.INSTANCE.getMvPlayingInfo().singerUid
            val isMySing = (singUid == Axis.getService(IUserLoginInfoService::class.java)?.uid)
            if (isMySing) {
                // The greyed state uses light grey text, disables clicks and shows the pause icon
                // through the zero-saturation filter.
                mixerPause?.setTextColor(Color.parseColor("#CCCCCC"))
                mixerPause?.isClickable = false
                setMixerPauseBtnDrawable(R.drawable.ic_mtv_pause, true)
                return true
            }
        }
        return false
    }

    private fun convertToGrayscale(drawable: Drawable): Drawable {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        // The filter is set on the passed drawable itself and that same object is returned, so no
        // new drawable is made.
        drawable.colorFilter = ColorMatrixColorFilter(matrix)
        return drawable
    }
}
