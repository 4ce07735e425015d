/*
 * Loads the signed-in user's follow list from an HTTP endpoint one page at a time and keeps the
 * rows in one list for a screen to show. onFetchMyFriendData resets paging and replaces the list.
 * onFetchLoadMore requests the next page with the offset, limit and end flag saved from the
 * previous response, then appends to the list. Both report their result by posting one of the four
 * status strings to fetchFindData on the main thread, and observers then read the rows through
 * getDataList.
 */
package com.yy.yinfu.home.find.activity

import android.app.Application
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.home.find.api.IFindApi
import com.yy.yinfu.home.find.bean.MySongFriendEntity
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

class MySongFriendViewModel(app: Application) : ActivityViewModel(app) {

    /**
     * 加载失败
     */
    val fetchFailed = "FAILED"

    /**
     * 加载成功
     */
    val fetchSucceed = "SUCCEED"

    /**
     * 记录分页上拉出错
     */
    val fetchMoreError = "MOREERROR"

    /**
     * 记录分页上拉成功
     */
    val fetchMoreSuccess = "MORESUCCESS"

    /**
     * 加载模块数据
     */
    val fetchFindData = SingleLiveEvent<String>()

    /**
     * Shared by both fetch paths and handed out as the same instance by getDataList, so a caller
     * holding it sees every later clear and append.
     */
    private val dataList = ArrayList<MultiItemEntity>()

    private var offset = 0

    private var limit = 20

    /**
     * Zero means more pages remain; any other value makes onFetchLoadMore post fetchMoreError
     * without sending a request.
     */
    private var isEnd = 0

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun setEnd(isEnd: Int) {
        this.isEnd = isEnd
    }

    fun onFetchMyFriendData() {
        // Resetting here makes a refresh always ask for the first page, even after several
        // load-more calls have moved offset forward.
        offset = 0
        limit = 20
        val params = HashMap<String, String>()
        params["userid"] = Axis.getService(IUserLoginInfoService::class.java)?.getUid().toString()
        params["offset"] = offset.toString()
        params["limit"] = limit.toString()
        params["extendInfo"] = "{}"
        // With the reset values, the query carries offset 0 and limit 20 together with the user id
        // and an empty JSON extendInfo.
        val url = ApiUrlBuilder.buildUrlFromMap("internal/yffollow/queryFollowsList.json?", params)
        // If compositeDisposable is null, the safe call skips its argument, so no request is built
        // or sent and no status is posted.
        compositeDisposable?.add(HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                .create(IFindApi::class.java)
                .fetchMySongFriend(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    KLog.info(tagOf(this), "devuser${it.toString()}")
                    // Only rescode 0 counts as success; any other code, and any error delivered to
                    // the second lambda, posts fetchFailed.
                    if (it.rescode == 0) {
                        setOffset(it.offset)
                        setLimit(it.limit)
                        setEnd(it.isend)
                        // The paging state is saved first, then the old rows are dropped so that a
                        // refresh replaces the list instead of appending to it.
                        dataList.clear()
                        covertSongFriendData(it)
                        // The status is posted after the list is rebuilt, so an observer reacting
                        // to fetchSucceed reads the new rows.
                        fetchFindData.value = fetchSucceed
                    } else {
                        fetchFindData.value = fetchFailed
                    }

                }, {
                    KLog.info(tagOf(this), "devuser${it.toString()}")
                    fetchFindData.value = fetchFailed

                }))
    }

    fun onFetchLoadMore() {
        // Before any response has set isEnd it is 0, so this sends a request using the default
        // offset 0 and limit 20.
        if (isEnd == 0) {
            val params = HashMap<String, String>()
            params["userid"] = Axis.getService(IUserLoginInfoService::class.java)?.getUid().toString()
            params["offset"] = offset.toString()
            params["limit"] = limit.toString()
            params["extendInfo"] = "{}"
            val url = ApiUrlBuilder.buildUrlFromMap("internal/yffollow/queryFollowsList.json?", params)
            compositeDisposable?.add(HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                    .create(IFindApi::class.java)
                    .fetchMySongFriend(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        KLog.info(tagOf(this), "devuser${it.toString()}")
                        if (it.rescode == 0) {
                            setOffset(it.offset)
                            setLimit(it.limit)
                            setEnd(it.isend)
                            // Unlike the first fetch, the list is not cleared, so this page is
                            // appended after the rows already held.
                            covertSongFriendData(it)
                            fetchFindData.value = fetchMoreSuccess
                        } else {
                            fetchFindData.value = fetchMoreError
                        }

                    }, {
                        KLog.info(tagOf(this), "devuser${it.toString()}")
                        fetchFindData.value = fetchMoreError

                    }))
        } else {
            fetchFindData.value = fetchMoreError
            KLog.info(tagOf(this), "devuser没有更多的数据~~")
        }
    }

    /**
     * 记录加载完成
     */
    private fun covertSongFriendData(result: MySongFriendEntity?) {
        // A null result, null records or an empty page leaves the list unchanged, while the caller
        // still posts its success status.
        if (result != null && result.records != null && !result.records!!.isEmpty()) {
            dataList.addAll(result.records!!)
        }
    }

    fun getDataList(): ArrayList<MultiItemEntity> {
        return dataList
    }
}
