/*
 * Loads the home screen data and pages in more song-list items, reporting each outcome as a status
 * string through single-fire live events. onFetchHomeData resets paging and replaces homeDta and
 * singList. onLoadMoreRecommendData then requests the page named by offset and appends it to
 * singList. Both requests run on the io scheduler and deliver results on the main thread, so the
 * shared state is only changed there.
 */
package com.yy.yinfu.home.home.fragment.main

import android.app.Application
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.home.home.api.IHomeApi
import com.yy.yinfu.home.home.bean.HomeEntity
import com.yy.yinfu.home.home.bean.HomeLoadMore
import com.yy.yinfu.home.home.bean.SingListItem
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

class HomeFragmentViewModel(app: Application) : FragmentViewModel(app) {

    /**
     * Status values posted to fetchHomeData and loadMoreRecommendData for observers to compare
     * against; only load-more posts fetchNoMore.
     */
    val fetchSucceed: String = "FETCH_SUCCEED"

    val fetchFailed: String = "FETCH_FAILED"

    val refreshSucceed: String = "REFRESH_SUCCEED"

    val refreshFailed: String = "REFRESH_FAILED"

    val fetchNoMore: String = "NO_MORE"

    /**
     * Posts fetchSucceed or fetchFailed on a first load, and refreshSucceed or refreshFailed when
     * isRefresh is true.
     */
    var fetchHomeData = SingleLiveEvent<String>()

    var loadMoreRecommendData = SingleLiveEvent<String>()

    companion object {
        // Page size sent as the limit parameter by both requests; as a companion field it is
        // shared by every instance.
        var LIMIT: String = "10"
    }

    /**
     * Last successful home response, read by onClickHomeBanner; a failed fetch leaves it
     * unchanged.
     */
    var homeDta: HomeEntity? = null
    var singList = arrayListOf<SingListItem>()
    /**
     * Counts pages, not items. After a home fetch that returned a song list it is 1, and each
     * non-empty load-more sends it and then adds 1, so requests ask for pages 1, 2, 3.
     */
    var offset = 0

    /**
     * Removes repeats in place, keeping first-seen order by SingListItem's equals and hashCode;
     * [a, b, a, c] becomes [a, b, c].
     */
    private fun duplicateRemoval(list: ArrayList<SingListItem>) {
        val set = LinkedHashSet<SingListItem>(list.size)
        set.addAll(list)
        list.clear()
        list.addAll(set)
    }

    /**
     * 获取首页数据
     */
    fun onFetchHomeData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["uid"] = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()
        // A fetch always asks for page 0, so both a first load and a refresh restart paging.
        params["offset"] = "0"
        params["limit"] = LIMIT
        params["extrainfo"] = "{}"

        val url =
            ApiUrlBuilder.buildUrlFromMap("internal/sidecar/getHomeList.json?", params)

        offset = 0

        // sub is cleared before this request is added; load-more does the same, so each call
        // replaces whatever the other left there.
        sub?.clear()
        sub?.add(
            HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                .create(IHomeApi::class.java)
                .fetchAllHomeData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        val resultData = it as HomeEntity
                        KLog.debug("HomeFragmentViewModel", "resultData:$resultData")
                        // Any result other than 0 reports failure and leaves homeDta and singList
                        // as they were.
                        if (resultData.result == 0) {
                            homeDta = resultData
                            // The list is replaced rather than appended, so a refresh drops pages
                            // loaded before it.
                            singList.clear()
                            resultData.singList?.let {
                                singList.addAll(it)
                                offset += 1
                            }
                            fetchHomeData.value = if (!isRefresh) {
                                fetchSucceed
                            } else {
                                refreshSucceed
                            }
                        } else {
                            fetchHomeData.value = if (!isRefresh) {
                                fetchFailed
                            } else {
                                refreshFailed
                            }
                        }

                    },
                    Consumer {
                        KLog.debug("HomeFragmentViewModel", it.message.toString())
                        fetchHomeData.value = if (!isRefresh) {
                            fetchFailed
                        } else {
                            refreshFailed
                        }
                    }
                )
        )


    }

    /**
     * 加载更多推荐数据
     */
    fun onLoadMoreRecommendData() {
        val params = HashMap<String, String>()
        params["uid"] = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()
        params["offset"] = offset.toString()
        params["limit"] = LIMIT
        params["extrainfo"] = "{}"

        val url =
            ApiUrlBuilder.buildUrlFromMap("internal/sidecar/getSingList.json?", params)

        sub?.clear()
        sub?.add(
            HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                .create(IHomeApi::class.java)
                .loadSingListData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Any> {
                        val resultData = it as HomeLoadMore
                        KLog.debug("HomeFragmentViewModel", "onLoadMoreData:$resultData")
                        when (resultData.result) {
                            0 -> {
                                val detail = resultData.detail
                                // A null or empty page posts fetchNoMore and leaves offset
                                // unchanged, so a later call asks for the same page again.
                                if (!detail.isNullOrEmpty()) {
                                    singList.addAll(detail)
                                    // Duplicates are dropped after appending, so the list can grow
                                    // by fewer than LIMIT items while offset still advances by
                                    // one.
                                    duplicateRemoval(singList)
                                    loadMoreRecommendData.value = fetchSucceed
                                    offset += 1
                                } else {
                                    loadMoreRecommendData.value = fetchNoMore
                                }
                            }

                            else -> loadMoreRecommendData.value = fetchFailed
                        }
                    },
                    Consumer {
                        KLog.debug("HomeFragmentViewModel", it.message.toString())
                        loadMoreRecommendData.value = fetchFailed
                    }
                )
        )

    }

    fun onClickHomeBanner(position: Int) {
        val bannerItem = homeDta?.bannerList?.get(position)
        // A missing banner list, item or URL gives an empty string, and then the click does
        // nothing.
        val url = bannerItem?.bannerUrl ?: ""
        if (url.isNotEmpty()) {
            KLog.info(tagOf(this), "banner, url:$url")
            ARouter.getInstance().build(Uri.parse(url)).navigation()
        }
    }

    fun onJumpRoomActivity(roomId: Long, roomMode: String) {
        ARouter.getInstance().build("/Room/RoomActivity")
            .withLong("roomId", roomId)
            .withString("roomMode", roomMode)
            .navigation()
    }
}
