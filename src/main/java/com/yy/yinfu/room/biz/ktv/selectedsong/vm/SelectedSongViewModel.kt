package com.yy.yinfu.room.biz.ktv.selectedsong.vm

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.ktv.selectedsong.ui.CellDataItem
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.message.RoomVodSelectedSongListMsg
import com.yy.yinfu.room.song.ISongService
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import proto.nano.SongCli
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * 已点歌曲VM: the room's song queue as RoomVodCenter keeps it, whether its head plays, the
 * auto-play mode, and queueing for a turn on the mic without a song (paimai).
 */
class SelectedSongViewModel(app: Application) : FragmentViewModel(app) {
    private val TAG = "SelectedSongViewModel"

    private val songs = mutableListOf<CellDataItem>()
    private val actionCode = MutableLiveData<Int>()
    private val count = MutableLiveData<Int>()
    private val anim = MutableLiveData<Boolean>()

    /** Follows the queue from now on, starting from what RoomVodCenter holds. */
    fun initData() {
        // Subscribing before reading the current list means an update sent during the read still
        // arrives; onCleared unsubscribes.
        Sly.subscribe(this)
        update(RoomVodCenter.INSTANCE.getSelectedSongList())
    }

    /** Fetches the queue; it comes back as an update. */
    fun loadData() {
        // With sub null the request is never started, because a safe call's argument is evaluated
        // only when the receiver isn't null.
        sub?.add(RoomVodCenter.INSTANCE.updateSelectedSongList().subscribe({}, { KLog.i(TAG, "loadData error:$it") }))
    }

    fun songList(): MutableList<CellDataItem> = songs

    /** 0 the queue has songs, 1 it is empty. */
    fun listActionCode(): MutableLiveData<Int> = actionCode

    fun songCount(): MutableLiveData<Int> = count

    /** Whether the head of the queue plays now. */
    fun animState(): MutableLiveData<Boolean> = anim

    /**
     * Only the user's own queued songs count against the cap, not the whole queue.
     */
    fun isSongListFull(): Boolean =
        RoomVodCenter.INSTANCE.getMySelectedSongList().size >= RoomVodCenter.INSTANCE.getMaxSongSize()

    /**
     * Type 0 is auto-play; every other type is not.
     */
    fun isAutoPlay(): Boolean = RoomVodCenter.INSTANCE.getSongListType() == 0

    fun setAutoPlayMode(type: Int) {
        // Asking for the current type sends no request.
        if (type != RoomVodCenter.INSTANCE.getSongListType()) {
            sub?.add(RoomVodCenter.INSTANCE.setSongListType(type).subscribe({}, { KLog.i(TAG, "setAutoPlayMode error:$it") }))
        }
    }

    /** Queues for a turn on the mic: a queue entry without a song. */
    fun paimai() {
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L
        // Song id 0 demands no song, so the entry is a turn on the mic. The fallback room id is 0
        // when no room service exists.
        Axis.getService(ISongService::class.java)?.demandSongReq(roomId, 0)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                when (it.result) {
                    0 -> ToastUtils.showShort("排麦成功")
                    // 1001: the user already has the maximum number of songs queued.
                    1001 -> ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
                    // 1002: the owner has locked the mic.
                    1002 -> ToastUtils.showLong("房主已锁麦，暂时无法点歌")
                    else -> ToastUtils.showShort("排麦失败")
                }
            }, { ToastUtils.showShort("排麦失败") })?.let { sub?.add(it) }
    }

    @ScheduledBinding
    fun onSongListUpdate(msg: RoomVodSelectedSongListMsg) {
        update(msg.list)
    }

    private fun update(list: List<SongCli.SongListItem>) {
        // Rebuilds songs in place, so the list object returned by songList() stays the same and a
        // holder of it sees the change.
        songs.clear()
        songs.addAll(list.map { CellDataItem(it) })
        count.value = list.size
        // True only with a non-empty queue and an MV status of 2.
        anim.value = list.isNotEmpty() && RoomMvCenter.INSTANCE.getMvPlayingInfo().status == 2L
        // Set last: observers of actionCode, notified synchronously by setValue, already see the
        // new count and anim.
        actionCode.value = if (list.isEmpty()) 1 else 0
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
    }
}
