/*
 * Runs paged song searches through the ISongService fetched from Axis and gathers the results in
 * mSearchSongItemListData. It reports each outcome to observers as an integer code on
 * searchSongListDataEvent. The server's index in each response is kept and sent back on the next
 * request. loadMore repeats the stored keywords from that index, and cancelSearch wipes the
 * keywords, cursor and pending request.
 */
package com.yy.yinfu.room.biz.ktv.search.vm

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.yy.yinfu.room.biz.ktv.vod.vm.AbsSongDemandedViewModel
import com.yy.yinfu.room.song.ISongService
import com.yy.yinfu.utils.HiidoUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import proto.nano.SongCli
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 *@Description: 搜索视图
 *
 */
class SongSearchViewModel(app: Application) : AbsSongDemandedViewModel(app) {

    companion object {
        const val TAG = "SongSearchViewModel"
    }


    private var index = 0L
    private var mkeywords: String = ""

    val mSearchSongItemListData = mutableListOf<SongCli.SongSimpleInfo>()

    private val mCompositeDisposable = CompositeDisposable()

    fun searchSong(keywords: String, nextPage: Boolean = false) {
        // Dropping the previous subscription means a late response to an older query or page
        // cannot change the list.
        mCompositeDisposable.clear()
        // a search (any but loadMore's) restarts paging from the first page
        if (!nextPage) {
            index = 0
        }
        mkeywords = keywords

        val songService = Axis.getService(ISongService::class.java)
        val disposable = songService?.searchSongReq(keywords, 0L, index)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Consumer<SongCli.SearchSongRsp> {
                override fun accept(it: SongCli.SearchSongRsp) {
                    KLog.info(
                        TAG,
                        "searchSong result: ${it.result}, lastIndex: $index, curIndex:${it.index}"
                    )
                    if (it.result == 0) {
                        HiidoUtils.report("10601", "0001")
                        // A zero cursor means this response answers a first-page request, so it
                        // replaces the list instead of appending to it.
                        if (index == 0L) {
                            mSearchSongItemListData.clear()
                        }
                        // The returned index becomes the next cursor. For example, if a page
                        // returns index 20, loadMore then requests from 20; a negative index adds
                        // no songs.
                        index = it.index
                        if (index > 0) {
                            mSearchSongItemListData.addAll(it.songs)
                        } else if (index == 0L) {
                            mSearchSongItemListData.addAll(it.songs)
                            // 3 is posted first, and then 0 or 1 from the check below overwrites
                            // it.
                            searchSongListDataEvent.value = 3
                        }
                        if (mSearchSongItemListData.isNotEmpty()) {
                            searchSongListDataEvent.value = 0
                        } else {
                            searchSongListDataEvent.value = 1
                        }
                    } else if (it.result == 10) {
                        // Result 10 empties the list and posts 4. Any other nonzero result, or an
                        // error, posts 2 and leaves the list unchanged.
                        mSearchSongItemListData.clear()
                        searchSongListDataEvent.value = 4
                    } else {
                        searchSongListDataEvent.value = 2
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    searchSongListDataEvent.value = 2
                    KLog.info(TAG, "searchSongReq error:$e")
                }
            })

        // If the service is absent, nothing is subscribed and no event is posted.
        if (disposable != null) {
            mCompositeDisposable.add(disposable)
        }
    }

    fun loadMore() {
        KLog.info(TAG, "loadmore key:$mkeywords")
        // The keywords are empty before the first search or after cancelSearch, and then loadMore
        // does nothing.
        mkeywords.takeIf { it.isNotEmpty() }
            ?.let {
                searchSong(it, true)
            }
    }

    fun cancelSearch() {
        KLog.info("SongDemandedViewModel", "cancelSearch")
        mkeywords = ""
        index = 0L
        mCompositeDisposable.clear()
    }

    override fun onViewModelDestroy() {
        cancelSearch()
        // The list is cleared only after cancelSearch has dropped the pending request, so that
        // request cannot refill it.
        mSearchSongItemListData.clear()
    }

    val searchSongListDataEvent: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
}
