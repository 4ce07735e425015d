/*
 * Binds song rows for a list of SongCli.SongSimpleInfo items and keeps each visible row in step
 * with its demand state from RoomVodCenter. convert fills in the text and reads the current state
 * to pick one of three looks. It also wires the request button to dianGeRunnable and registers a
 * per-song listener that restyles the row when state updates arrive. mListeners maps song id to
 * that listener, so detaching a row or calling onDestroy can unregister it. A row's song is found
 * again through the id stored as the tag of R.id.song.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.DiangeProgressView
import com.yy.yinfu.room.ktvservice.IRoomVodService
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.utils.ClickUtils
import tv.athena.klog.api.KLog
import proto.nano.SongCli

/**
 * 热歌列表
 */
open class HotSongListAdapter(layoutResId: Int, data: List<SongCli.SongSimpleInfo>, private val dianGeRunnable: ((SongCli.SongSimpleInfo) -> Unit)? = null) :
        BaseQuickAdapter<SongCli.SongSimpleInfo, BaseViewHolder>(layoutResId, data) {
    val TAG = "HotSongListAdapter"

    /**
     * Keyed by song id, so it holds at most one listener per song at a time.
     */
    private val mListeners = mutableMapOf<Long, IRoomVodService.IDemandedSongListener>()
    override fun convert(helper: BaseViewHolder, item: SongCli.SongSimpleInfo) {
        // Stores the id as the view's tag so that onViewDetachedFromWindow can recover which song
        // this holder showed.
        helper.setTag(R.id.song, item.id)
        helper.setText(R.id.song, item.name)
        helper.setText(R.id.name, "${item.singer}  上传者：${item.uploader}")

        // A null state means the song has no tracked demand, and updateStyle falls through to the
        // normal look.
        val songDemandedState = RoomVodCenter.INSTANCE.getSongDemandedState(item.id)
        if (songDemandedState != null) {
            KLog.info(TAG, "convert statues: $songDemandedState")
        }
        updateStyle(helper, songDemandedState)

        helper.getView<View>(R.id.btn_diange).setOnClickListener {
            // Clicks that ClickUtils.isFastClick reports are dropped, and the callback receives
            // the item bound in this convert call.
            if (!ClickUtils.isFastClick(it))
                dianGeRunnable?.invoke(item)
        }

        //注册状态
        val listener = object : IRoomVodService.IDemandedSongListener {
            override fun onUpdateState(state: SongDemandedState) {
                // The listener captures this helper, so the id check stops updates for other songs
                // from restyling it.
                if (state.songId == item.id) {
                    updateStyle(helper,state)
                }
            }

        }
        // put returns the listener previously stored under the same id, and that one is
        // unregistered before the new one is registered. A rebind of the same song therefore
        // leaves one listener from this adapter in RoomVodCenter.
        mListeners.put(item.id, listener)?.let {
            RoomVodCenter.INSTANCE.unRegDemendedSongListener(item.id, it)
        }
        KLog.info(TAG,"regDemendedSongListener songId:"+item.id)
        RoomVodCenter.INSTANCE.regDemendedSongListener(item.id, listener)

    }

    private fun updateStyle(helper: BaseViewHolder, sdstate: SongDemandedState?) {

        // DOWNLOADING and DOWNLOADSUCC both show the progress bar and DONE shows the requested
        // look. Anything else, including a null state, resets the row to the normal look.
        when (sdstate?.state) {
            SongDemandedState.State.DOWNLOADING, SongDemandedState.State.DOWNLOADSUCC -> {
                //正在下载的状态，显示进度条
                downloadingStyle(helper, sdstate.progress)
            }
            SongDemandedState.State.DONE -> {
                doneStyle(helper)
            }
            else -> {//游离状态
                normalStyle(helper)
            }
        }
    }

    /**
     * show 下载中
     */
    private fun downloadingStyle(helper: BaseViewHolder, progress: Float) {
        helper.c(R.id.progress_layout,true)
        helper.c(R.id.btn_diange,false)
        // Disabled while downloading so the same song cannot be requested again mid-download.
        helper.getView<View>(R.id.btn_diange).isEnabled = false
        updateDownloadProgress(helper, progress)

    }

    /**
     * show 普通状态
     */
    private fun normalStyle(helper: BaseViewHolder) {
        helper.c(R.id.progress_layout,false)
        helper.c(R.id.btn_diange,true)
        helper.setText(R.id.btn_diange,"点歌")
        helper.b(R.id.btn_diange,Color.parseColor("#666666"))
        helper.getView<View>(R.id.btn_diange).isEnabled = true
        // Resets the bar to 0 so a recycled holder does not keep a previous song's percentage.
        updateDownloadProgress(helper, 0F)

    }

    /**
     * 为各种状态更新进度条
     */
    private fun updateDownloadProgress(helper: BaseViewHolder, progress: Float) {
        Long.let {
            // Scaled by 100 and truncated to a whole number, so progress 0.456 gives 45 and the
            // label text "45%".
            val prx = (progress * 100).toLong()
            helper.getView<DiangeProgressView>(R.id.progress).apply {
                setMax(100, 50)
                setProgress(prx) {
                    "$prx%".apply {
                        helper.setText(R.id.progress_text,this)
                    }
                }
            }
        }
    }

    /**
     * show 已点状态
     */
    private fun doneStyle(helper: BaseViewHolder) {
        helper.c(R.id.progress_layout,false)
        helper.c(R.id.btn_diange,true)
        helper.setText(R.id.btn_diange,"已点")
        // Disabled so a song already requested cannot be requested again, while the button stays
        // visible with its label.
        helper.getView<View>(R.id.btn_diange).isEnabled = false
        helper.b(R.id.btn_diange,Color.parseColor("#FE5823"))
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.getView<View>(R.id.song)
        // The tag holds the id set in convert. Removing the entry here means onDestroy will not
        // unregister the same listener a second time.
        val songId = view.tag as Long
        KLog.debug(TAG, "unRegDemendedSongListener songId: $songId")
        val listener = mListeners.remove(songId)
        if (listener != null) {
            RoomVodCenter.INSTANCE.unRegDemendedSongListener(songId, listener)
        }
    }

    /**
     * Unregisters every listener still held in mListeners from RoomVodCenter, then empties the
     * map.
     */
    fun onDestroy() {
        mListeners.forEach { (songid, listener) ->
            RoomVodCenter.INSTANCE.unRegDemendedSongListener(songid, listener)
        }
        mListeners.clear()
    }
}
