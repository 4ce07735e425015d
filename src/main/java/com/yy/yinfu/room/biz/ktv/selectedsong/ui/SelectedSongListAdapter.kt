package com.yy.yinfu.room.biz.ktv.selectedsong.ui

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.song.ISongService
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import tv.athena.core.axis.Axis

/**
 * 已点歌曲列表: each entry's place, song (or a turn on the mic) and who demanded it; the head shows
 * that it plays. The owner tops an entry (it goes next) or deletes any; a user deletes their own.
 */
class SelectedSongListAdapter(context: Context, data: List<CellDataItem>, private val isHost: Boolean) :
    BaseQuickAdapter<CellDataItem, BaseViewHolder>(R.layout.item_selected_song, data) {

    private val disposables = CompositeDisposable()
    private var animEnabled = false

    init {
        mContext = context
    }

    fun setAnimEnabled(enabled: Boolean) {
        animEnabled = enabled
    }

    override fun convert(helper: BaseViewHolder, item: CellDataItem) {
        val pos = mData.indexOf(item)
        val song = item.songItem
        val me = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        // Only the head can read 演唱中, and only while setAnimEnabled(true) says it plays; every
        // other entry shows its 1-based place.
        val playing = pos == 0 && animEnabled
        helper.setText(R.id.song_index, if (playing) "演唱中" else "${pos + 1}")
        // Any item type but a song is a turn on the mic, so the song's name is not read.
        helper.setText(R.id.song_name, if (item.itemType == CellDataItem.ITEM_TYPE_SONG) song.songInfo.name else "上麦聊天")
        // An empty nick falls back to the uid as text.
        helper.setText(R.id.song_user, song.nick.ifEmpty { song.uid.toString() })
        // True only for the owner: from pos 2 on while the head plays, from pos 1 otherwise. The
        // playing head, or the entry right after it, already comes next.
        helper.c(R.id.song_top, isHost && pos > (if (animEnabled) 1 else 0))
        // A uid of 0 means no login; it must not match an entry whose uid is also 0.
        helper.c(R.id.song_delete, isHost || (song.uid == me && me != 0L))
        // pos is the one captured at bind time and goes to the server as the entry's place.
        helper.getView<View>(R.id.song_top).setOnClickListener { top(song.songInfo.id, pos) }
        helper.getView<View>(R.id.song_delete).setOnClickListener { delete(song.songInfo.id, song.uid, pos) }
    }

    private fun top(songId: Long, pos: Int) {
        // Without a room service the request goes out for room 0. Without a song service nothing
        // is sent and no toast shows.
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L
        Axis.getService(ISongService::class.java)?.setSongTopReq(roomId, songId, pos)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ if (it.result != 0) ToastUtils.showShort("置顶失败") }, { ToastUtils.showShort("置顶失败") })
            ?.let { disposables.add(it) }
    }

    private fun delete(songId: Long, uid: Long, pos: Int) {
        disposables.add(RoomVodCenter.INSTANCE.delSong(songId, uid, pos)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (!it) ToastUtils.showShort("删除失败") }, { ToastUtils.showShort("删除失败") }))
    }

    /**
     * Drops pending top and delete requests. Call it when the list goes away, since the adapter
     * never does this itself.
     */
    fun release() {
        disposables.clear()
    }
}
