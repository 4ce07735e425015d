/*
 * Runs a user search by keyword over HTTP and reports the outcome to observers. requestKeyWord
 * builds the request URL from the current uid and the keyword, does the call on the IO scheduler,
 * and passes the response or error to handleResult or handleError on the main thread. Those
 * methods refill searchList first and post a status string on searchEvent after, so observers can
 * read the list when the event arrives. follow and unFollow pass straight to the follow service
 * when one is registered.
 */
package com.yy.yinfu.home.search.activity

import android.app.Application
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.home.home.api.IHomeApi
import com.yy.yinfu.home.search.bean.SearchEntity
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.usercenter.api.IFollowService
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class SearchViewModel(app: Application): ActivityViewModel(app) {

    /**
     * Receives one of "SUCCEED", "EMPTY", "ILLEGAL" or "FAILED", and is set only from handleResult
     * and handleError on the main thread.
     */
    var searchEvent = SingleLiveEvent<String>()
    /**
     * Cleared only on a code-0 response, so on an error or another code it still holds the
     * previous search's items.
     */
    var searchList = ArrayList<MultiItemEntity>()

    fun requestKeyWord(keyword: String) {
        val map = HashMap<String, String>()
        // With no login service registered, the ?. call yields null and toString sends the text
        // "null" as uid.
        map["uid"] = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()
        map["keywords"] = keyword
        val searchInfoUrl = ApiUrlBuilder.buildUrlFromMap("internal/yfuser/searchUser.json?", map)
        // drop any pending search before starting a new one
        compositeDisposable?.clear()
        // If compositeDisposable is null, the argument is never evaluated, so no request is made
        // and no event fires.
        compositeDisposable?.add(HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                .create(IHomeApi::class.java)
                .searchKeywordData(searchInfoUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            handleResult(it)
                        },
                        {
                            handleError(it)
                        }
                ))
    }

    private fun handleResult(entity: SearchEntity) {
        KLog.i("SearchViewModel", entity.toString())
        // Code 0 with a non-empty idList gives "SUCCEED", code 0 otherwise "EMPTY", code 6
        // "ILLEGAL", any other code "FAILED".
        if (entity.code == 0) {
            searchList.clear()
            // The emptiness test reads idList, with null counted as 0, while the items copied come
            // from itemList.
            if ((entity.idList?.size?: 0) > 0) {
                searchList.addAll(entity.itemList!!)
                searchEvent.value = "SUCCEED"
            } else {
                searchEvent.value = "EMPTY"
            }
        } else if (entity.code == 6) {
            searchEvent.value = "ILLEGAL"
        } else {
            searchEvent.value = "FAILED"
        }
    }

    /**
     * An error leaves searchList untouched.
     */
    private fun handleError(e: Throwable) {
        searchEvent.value = "FAILED"
        KLog.i("SearchViewModel", e.message.toString())
    }

    /**
     * Does nothing when no follow service is registered, and nothing here observes the result.
     */
    fun follow(uid: Long) {
        Axis.getService(IFollowService::class.java)?.follow(uid)
    }

    fun unFollow(uid: Long) {
        Axis.getService(IFollowService::class.java)?.unFollow(uid)
    }

    companion object {

    }
}
