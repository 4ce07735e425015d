/*
 * Fetches a room's share details for a given user and passes them to a callback. queryShareInfo
 * builds a relative URL and creates a Retrofit client on the base URL. It runs the GET on the io
 * scheduler and delivers the JSON to QueryShareInfoObserver on the main thread. The observer maps
 * the fields into a ShareInfo and calls the callback only when result is 0. Error results are only
 * logged and failed requests are ignored, so in those cases the callback never runs.
 */
package com.yy.yinfu.room.bottombuttonbar.service

import com.google.gson.JsonObject
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.room.api.IShareInfoService
import com.yy.yinfu.room.api.share.ShareInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Url
import tv.athena.annotations.ServiceRegistration
import tv.athena.klog.api.KLog

@ServiceRegistration
class ShareInfoServiceImpl : IShareInfoService {

    override fun queryShareInfo(roomId: Long, uid: Long, block: (shareInfo: ShareInfo) -> Unit) {
        // Relative request path; the room and user are passed as an inline JSON-like query value
        val url = "public/yfroom/getshareroominfo.json?data={roomid:$roomId,uid:$uid}"

        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // while observeOn moves onNext to the main thread.
        HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                .create(ShareInfoApi::class.java)
                .queryShareInfo2(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(QueryShareInfoObserver(url, block))
    }

    interface ShareInfoApi {
        @GET
        fun queryShareInfo2(@Url url: String): Observable<JsonObject>
    }

    class QueryShareInfoObserver(
            val url: String,
            val callBack: ((shareInfo: ShareInfo) -> Unit)?
    ) : Observer<JsonObject> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Each emitted JSON object is mapped on the main thread, so the callback runs there too.
         */
        override fun onNext(t: JsonObject) {
            handleShareInfo(t)
        }

        override fun onError(e: Throwable) {
        }

        private fun handleShareInfo(t: JsonObject) {
            KLog.info("ShareInfo", "shareInfo onNext:" + t)
            val shareInfo = ShareInfo()

            shareInfo.result = t["result"].asInt
            // A result of 0 means the room info fields are present
            if (shareInfo.result == 0) {
                shareInfo.name = t["name"].asString
                shareInfo.bulletin = t["bulletin"].asString
                shareInfo.cover = t["cover"].asString
                shareInfo.owuid = t["owuid"].asLong
                shareInfo.owAvatar = t["owavatar"].asString
                shareInfo.onlineCount = t["onlinenum"].asLong

                shareInfo.uidName = t["uidname"].asString
                // shareurlprefix sits inside the nested extrainfo object, not at the top level of
                // the response.
                shareInfo.shareUrlPrefix = t["extrainfo"].asJsonObject["shareurlprefix"].asString
                // The share link is made from this prefix.
                shareInfo.url = shareInfo.shareUrlPrefix

                callBack?.invoke(shareInfo)
            } else {
                // On a non-zero result only errorinfo is logged, and the callback is not invoked.
                KLog.info("ShareInfo", "Error = ${t["errorinfo"].asString}")
            }
        }
    }
}
