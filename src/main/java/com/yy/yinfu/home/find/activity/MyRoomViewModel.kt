/*
 * Loads the user's followed-room list from a paged HTTP endpoint and exposes it as dataList plus a
 * one-shot status string in fetchFindData. onFetchFindData starts from offset 0 and replaces the
 * list, while onFetchLoadMore appends the next page using the offset, limit and isEnd kept from
 * the last successful reply. Both build the same query, run it on the io scheduler, handle the
 * reply on the main thread and register the subscription in compositeDisposable. Observers should
 * read dataList once one of the four status values arrives. unFollowRoom goes through the follow
 * service and does not touch the list.
 */
package com.yy.yinfu.home.find.activity

import android.app.Application
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.home.find.api.IFindApi
import com.yy.yinfu.home.find.bean.MyRoomEntity
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.follow.IRoomFollowService
import com.yy.yinfu.utils.NumberUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

/**
 *  FileName:           com.yy.yinfu.home.find.activity.MyRoomViewModel
 *  Description:        TODO(我的房间数据操作)
 */
class MyRoomViewModel(app: Application) : ActivityViewModel(app) {

    /**
     * Status values posted to fetchFindData: SUCCEED and FAILED answer a first-page load,
     * MORESUCCESS and MOREERROR answer a load-more.
     */
    val fetchSucceed = "SUCCEED"
    val fetchFailed = "FAILED"
    val fetchMoreError = "MOREERROR"
    val fetchMoreSuccess = "MORESUCCESS"

    var fetchFindData: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var dataList: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()

    /**
     * Copied from the reply's isend; any non-zero value makes onFetchLoadMore report MOREERROR
     * without sending a request.
     */
    var isEnd = 0
    /**
     * Paging state is overwritten from each successful reply, so the next load-more sends back
     * whatever offset and limit the server returned.
     */
    var offset = 0
    var limit = 20

    fun onFetchFindData() {
        // A refresh always asks for the first page: after earlier pages offset might be 40, but
        // this call sends offset 0 and limit 20.
        offset = 0
        limit = 20

        var params: MutableMap<String, String> = HashMap<String, String>()
        // If the login service is missing, the nullable uid becomes the text "null" in the query.
        params["uid"] = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()
        params["offset"] = offset.toString()
        params["limit"] = limit.toString()
        params["extendInfo"] = "{}"

        var url = ApiUrlBuilder.buildUrlFromMap("internal/yffollow/queryFollowRoomList.json?", params)
        // No request is made when compositeDisposable is null.
        compositeDisposable?.apply {
            add(HttpConfig.createClient(ApiUrlBuilder.getBaseUrl()).create(IFindApi::class.java).fetchMyRoom(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                KLog.info(this@MyRoomViewModel.tagOf(), "devuser${it.toString()}")
                                // Only result 0 counts as success; any other code posts FAILED and
                                // leaves the list and paging untouched.
                                if (it.result == 0) {
                                    offset = it.offset
                                    limit = it.limit
                                    isEnd = it.isend
                                    // Clearing before conversion makes a refresh replace the old
                                    // rooms instead of appending to them.
                                    dataList?.apply {
                                        clear()
                                    }
                                    covertRoomData(it)
                                    // Posted after dataList is filled so observers see the new
                                    // rooms.
                                    fetchFindData.value = fetchSucceed
                                } else {
                                    fetchFindData.value = fetchFailed
                                }
                            },
                            { throwable ->
                                KLog.info(this@MyRoomViewModel.tagOf(), "devuser${throwable.toString()}")
                                // Network or parsing errors also post FAILED, with paging state
                                // unchanged.
                                fetchFindData.value = fetchFailed
                            }
                    ))
        }
    }


    fun onFetchLoadMore() {
        // A request is only sent while the last reply said more pages exist.
        if (isEnd != 0) {
            fetchFindData.value = fetchMoreError
            KLog.info(tagOf(), "devuser没有更多的数据~~")
        } else {
            var params: MutableMap<String, String> = HashMap<String, String>()
            params["uid"] = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()
            params["offset"] = offset.toString()
            params["limit"] = limit.toString()
            params["extendInfo"] = "{}"

            var url = ApiUrlBuilder.buildUrlFromMap("internal/yffollow/queryFollowRoomList.json?", params)
            compositeDisposable?.apply {
                add(HttpConfig.createClient(ApiUrlBuilder.getBaseUrl()).create(IFindApi::class.java).fetchMyRoom(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    KLog.info(this@MyRoomViewModel.tagOf(), "devuser${it.toString()}")
                                    if (it.result == 0) {
                                        offset = it.offset
                                        limit = it.limit
                                        isEnd = it.isend
                                        // No clear here, so the new page is added after the rooms
                                        // already shown.
                                        covertRoomData(it)
                                        fetchFindData.value = fetchMoreSuccess
                                    } else {
                                        fetchFindData.value = fetchMoreError
                                    }
                                },
                                { throwable ->
                                    KLog.info(this@MyRoomViewModel.tagOf(), "devuser${throwable.toString()}")
                                    // A failed load-more keeps the current list and paging, so the
                                    // same offset is requested on the next attempt.
                                    fetchFindData.value = fetchMoreError
                                }
                        ))
            }
        }
    }


    /**
     * 增加数据
     */
    private fun covertRoomData(result: MyRoomEntity?) {
        // A null reply, or null or empty records, leaves dataList unchanged; otherwise the records
        // are appended in order.
        if (result != null) {
            result.records?.apply {
                if (result.records?.size != 0) {
                    dataList?.apply {
                        addAll(result.records!!)
                    }
                }
            }
        }
    }


    /**
     * 取消关注房间
     */
    fun unFollowRoom(roomid: String?) {
        // A null id is ignored; otherwise the id is parsed with NumberUtils.parseLong before
        // unfollowing, and dataList is not updated here.
        if (roomid != null) {
            Axis.getService(IRoomFollowService::class.java)?.apply {
                unFollow(NumberUtils.parseLong(roomid))
            }
        }
    }
}
