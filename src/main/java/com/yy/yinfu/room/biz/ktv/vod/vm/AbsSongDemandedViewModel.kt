/*
 * Base view model that relays song-request progress from RoomVodCenter to the UI and sends new
 * song requests. On create it registers a single listener with RoomVodCenter.INSTANCE, and on
 * destroy it unregisters that same listener object. The listener writes every state except
 * DOWNLOADING into demandSongResultEvent, and it also shows a toast when the state is DONE.
 */
package com.yy.yinfu.room.biz.ktv.vod.vm

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.room.biz.ktv.search.vm.SongSearchViewModel
import com.yy.yinfu.room.ktvservice.IRoomVodService
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.utils.ToastUtils
import tv.athena.klog.api.KLog

/**
 * 点歌VM的基类
 */
abstract class AbsSongDemandedViewModel(app: Application) : FragmentViewModel(app) {

    /**
     * Lazy, so the LiveData is created on first access, whether from the public getter or from the
     * listener.
     */
    private val demandSongResultEventDelegate: Lazy<MutableLiveData<SongDemandedState>> = lazy { MutableLiveData<SongDemandedState>() }

    private val mListener: IRoomVodService.IDemandedSongListener =
            object : IRoomVodService.IDemandedSongListener {

                override fun onUpdateState(state: SongDemandedState) {
                    // 下载中的状态不输出给UI层
                    if (state.state != SongDemandedState.State.DOWNLOADING) {
                        demandSongResultEvent.value = state
                    }
                    // This is a separate check rather than an else, so a DONE state is sent to the
                    // UI and also raises the toast.
                    if (state.state == SongDemandedState.State.DONE) {
                        ToastUtils.showShort("点歌成功")
                    }
                }
            }

    override fun onViewModelCreate(context: Context?) {
        super.onViewModelCreate(context)
        //注册监听
        RoomVodCenter.INSTANCE.regDemendedAllSongListener(mListener)
    }

    /**
     * 是否超限
     */
    fun isDemendMax(): Boolean {
        val currentMySelectedSongList = RoomVodCenter.INSTANCE.getMySelectedSongList()
        val currentMax = RoomVodCenter.INSTANCE.getMaxSongSize()
        // Uses >=, so with a maximum of 5 and 5 songs already selected this returns true.
        return currentMySelectedSongList.size >= currentMax
    }

    /**
     * 点歌
     */
    fun demandSong(songId: Long) {
        // Zero and negative ids are only logged, under SongSearchViewModel's tag.
        if (songId > 0) {
            RoomVodCenter.INSTANCE.commitDemandSong(songId)
        } else {
            KLog.info(SongSearchViewModel.TAG, "invalid songId!")
        }
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        //反注册监听
        RoomVodCenter.INSTANCE.unRegDemendedAllSongListener(mListener)
    }

    /**
     * 输出点歌的结果给UI层
     */
    val demandSongResultEvent: MutableLiveData<SongDemandedState>
        get() = demandSongResultEventDelegate.value
}
