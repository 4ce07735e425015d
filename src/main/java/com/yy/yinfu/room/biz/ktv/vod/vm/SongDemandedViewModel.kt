/*
 * Loads the hot-song list from ISongService and the last-requested songs from the local database
 * into two lists held here. After each load it writes 0 to the matching LiveData if the list has
 * items, or 1 if it is empty. The UI can then read the list through its getter. Only the hot-song
 * subscription is tracked in mCompositeDisposable, which onViewModelDestroy clears along with both
 * lists.
 */
package com.yy.yinfu.room.biz.ktv.vod.vm

import android.annotation.SuppressLint
import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.yy.yinfu.arch.roomdb.AppDatabaseBuilder
import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.song.ISongService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import proto.nano.SongCli
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * 热歌与上次点歌列表的VM
 */
class SongDemandedViewModel(app: Application) : AbsSongDemandedViewModel(app) {
    /**
     * Holds only the hot-song request subscription.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * 热歌数据
     */
    private val mHostSongItemListData: MutableList<SongCli.SongSimpleInfo> = ArrayList()
    /**
     * 获得热歌信号源
     */
    private val hostSongListtDataEventDelegate: Lazy<MutableLiveData<Int>> = lazy {MutableLiveData<Int>()}
    /**
     * 上次点歌
     */
    private val mLastSongItemListData: MutableList<LastSongItemEntry> = ArrayList()

    /**
     * 输出上次点歌数据给UI层
     */
    private val lastSongListDataEventDelegate: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }

    /**
     * Returns the backing list itself, so a caller's reference sees each later clear and refill.
     */
    fun getMHostSongItemListData(): MutableList<SongCli.SongSimpleInfo> {
        return mHostSongItemListData
    }

    fun getMLastSongItemListData(): MutableList<LastSongItemEntry> {
        return mLastSongItemListData
    }

    fun updateHotSongList() {
        // If the room service or the current room is absent, roomId falls back to 0 and no request
        // is made.
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()?.roomId ?: 0L
        if (roomId != 0L) {
            //获得热歌数据
            Axis.getService(ISongService::class.java)?.getHotSongReq(roomId)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(Consumer<SongCli.GetHotSongRsp> {
                // The list is cleared before the result check, so a response with a non-zero
                // result empties the list and signals 1.
                mHostSongItemListData.clear()
                if (it.result == 0) {
                    mHostSongItemListData.addAll(it.songs)
                }
                // For example, a successful response with 12 songs gives 0, and a successful
                // response with no songs gives 1.
                hostSongListtDataEvent.value = if (!mHostSongItemListData.isEmpty()) {
                    0
                } else {
                    1
                }
            }, Consumer<Throwable> {
                KLog.info(TAG, "updateHotSongList error :$it")
            })?.let {
                mCompositeDisposable.add(it)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateLastSongList() {
        // The query runs on the io scheduler and delivers on the main thread, so the list and
        // LiveData are only touched there. The result is not added to mCompositeDisposable, so
        // destroy does not cancel it.
        AppDatabaseBuilder.getInstance().getLastSongItemEntryDao().getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<List<LastSongItemEntry>> {
            mLastSongItemListData.clear()
            // Appends every row from the query into the cleared list.
            mLastSongItemListData += it
            KLog.info(TAG, "size = ${mLastSongItemListData.size}")
            if (mLastSongItemListData.size > 0) {
                lastSongListDataEvent.value = 0
            } else {
                lastSongListDataEvent.value = 1
            }
        }, Consumer<Throwable> {
            KLog.info(TAG, "error = ${it.message}")
        })
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        mHostSongItemListData.clear()
        mLastSongItemListData.clear()
        // clear() disposes the tracked subscriptions but leaves the container usable.
        mCompositeDisposable.clear()
    }

    companion object {
        const val TAG = "SongDemandedViewModel"
    }

    /**
     * 输出热歌数据给UI层
     */
    val hostSongListtDataEvent: MutableLiveData<Int>
        get() = hostSongListtDataEventDelegate.value
    /**
     * 输出上次点歌数据给UI层
     */
    val lastSongListDataEvent: MutableLiveData<Int>
        get() = lastSongListDataEventDelegate.value
}
