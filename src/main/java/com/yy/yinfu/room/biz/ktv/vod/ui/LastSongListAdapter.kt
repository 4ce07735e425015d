/*
 * Binds rows for LastSongItemEntry items using the same three looks as the hot list. convert sets
 * the text and the song id tag, picks a look from RoomVodCenter's current demand state, wires the
 * request button to dianGeRunnable and registers a listener for later state updates. mListeners
 * keeps one listener per song id so that detaching a row or onDestroy can unregister it. Listeners
 * here also compare the row's tag with their song before restyling, so a holder rebound to another
 * song ignores stale updates.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.DiangeProgressView
import com.yy.yinfu.room.ktvservice.IRoomVodService
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import tv.athena.klog.api.KLog

class LastSongListAdapter(layoutResId: Int, data: List<LastSongItemEntry>?, private val dianGeRunnable: ((LastSongItemEntry) -> Unit)? = null) :
        BaseQuickAdapter<LastSongItemEntry, BaseViewHolder>(layoutResId, data) {
    val TAG = "LastSongListAdapter"

    /**
     * Keyed by song id, so a later convert for the same id replaces the stored entry.
     */
    private val mListeners = mutableMapOf<Long, IRoomVodService.IDemandedSongListener>()
    override fun convert(helper: BaseViewHolder, item: LastSongItemEntry) {
        // The tag is read back both by the listener's guard below and by onViewDetachedFromWindow.
        helper.setTag(R.id.song, item.id)
        helper.setText(R.id.song, item.name)
        helper.setText(R.id.name, "${item.singer}  上传者：${item.uploader}")

        // A null state falls through to the normal look in updateStyle.
        val songDemandedState = RoomVodCenter.INSTANCE.getSongDemandedState(item.id)
        KLog.debug(TAG, "convert statues: $songDemandedState")
        updateStyle(helper, songDemandedState)

        helper.getView<View>(R.id.btn_diange).setOnClickListener {
            // Every click invokes the callback, with no fast-click filter.
            dianGeRunnable?.invoke(item)
        }

        //注册状态
        val listener = object : IRoomVodService.IDemandedSongListener {
            override fun onUpdateState(state: SongDemandedState) {
                // Two checks guard this update: it must be for this song, and the holder's tag
                // must still equal this song's id. If the holder was rebound to another song, the
                // tag differs and this listener leaves the row alone.
                if (state.songId == item.id && helper.getView<View>(R.id.song).tag == item.id) {
                    updateStyle(helper,state)
                }
            }

        }
        mListeners[item.id] = listener
        RoomVodCenter.INSTANCE.regDemendedSongListener(item.id, listener)

    }

    private fun updateStyle(helper: BaseViewHolder, sdstate: SongDemandedState?) {

        when (sdstate?.state) {
            // Both download states show the progress bar and DONE shows the requested look.
            // Anything else, including a null state, shows the normal look.
            SongDemandedState.State.DOWNLOADING, SongDemandedState.State.DOWNLOADSUCC -> {
                //正在下载的状态，显示进度条
                downloadingStyle(helper, sdstate.progress)
            }
            SongDemandedState.State.DONE-> {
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
        // Disabled during download so the song cannot be requested twice.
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
        // Resets the bar to 0 so a recycled holder shows no leftover percentage.
        updateDownloadProgress(helper, 0F)

    }

    /**
     * 为各种状态更新进度条
     */
    private fun updateDownloadProgress(helper: BaseViewHolder, progress: Float) {
        Long.let {
            // Scaled by 100 and truncated, so progress 0.999 gives 99 and the label "99%".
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
        // Disabled so a song already requested cannot be requested again.
        helper.getView<View>(R.id.btn_diange).isEnabled = false
        helper.b(R.id.btn_diange,Color.parseColor("#FE5823"))
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.getView<View>(R.id.song)
        // Reads back the id stored in convert. Removing the entry first keeps onDestroy from
        // unregistering this listener again.
        val songId = view.tag as Long
        KLog.debug(TAG, "unRegDemendedSongListener songId: $songId")
        val listener = mListeners.remove(songId)
        if (listener != null) {
            RoomVodCenter.INSTANCE.unRegDemendedSongListener(songId, listener)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        KLog.debug(TAG, "onDetachedFromRecyclerView")
        // Drops every stored listener entry once the adapter leaves its RecyclerView.
        mListeners.clear()
    }

    /**
     * Unregisters each listener still held in mListeners from RoomVodCenter, then empties the map.
     */
    fun onDestroy() {
        mListeners.forEach { (songid, listener) ->
            RoomVodCenter.INSTANCE.unRegDemendedSongListener(songid, listener)
        }
        mListeners.clear()
    }

}
