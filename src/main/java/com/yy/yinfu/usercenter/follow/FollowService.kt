/*
 * Sends follow and unfollow requests through the transmit service and queries follow status over
 * HTTP. All four follow/unFollow methods go through followInternal with opt 1 or 2. The overloads
 * without a callback pass a no-op lambda. followInternal reports each outcome in two ways: to the
 * caller's block as (result, status, message), and as a FollowEvent or UnFollowEvent posted
 * through Sly, on success and on error alike. batchQueryFollowStatus builds a GET url that carries
 * a JSON query and the login OTP, then passes the status for the one uid to its block.
 */
package com.yy.yinfu.usercenter.follow

import android.annotation.SuppressLint
import com.google.gson.JsonObject
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.TransmitException
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.usercenter.follow.nano.Follow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

@ServiceRegistration
class FollowService : IFollowService{

    companion object {
        private const val TAG = "FollowService"
        /**
         * Op codes sent as opt in FollowUserReq: 1 follows and 2 unfollows; followInternal also
         * uses them to choose which event to post.
         */
        private const val FOLLOW = 1
        private const val UNFOLLOW = 2
    }

    override fun follow(uid: Long?, block: (Int, Int, String) -> Unit) {
        followInternal(uid, FOLLOW, block)
    }

    override fun unFollow(uid: Long?, block: (Int, Int, String) -> Unit) {
        followInternal(uid, UNFOLLOW, block)
    }

    /**
     * With the empty lambda, callers of these overloads see results only through the posted
     * FollowEvent or UnFollowEvent.
     */
    override fun follow(uid: Long?) {
        followInternal(uid, FOLLOW) { _, _, _ ->  }
    }

    override fun unFollow(uid: Long?) {
        followInternal(uid, UNFOLLOW) { _, _, _ ->  }
    }

    @SuppressLint("CheckResult")
    private fun followInternal(uid: Long?, opt: Int, block: (Int, Int, String) -> Unit) {
        // A null uid becomes 0, so both null and 0 are rejected with code -1 before any request is
        // built, and no event is posted.
        val followUid = uid ?: 0
        if (followUid == 0L) {
            block.invoke(-1, opt, "uid can not be zero!")
            KLog.e(TAG, "fellow fail illegal argument uid 0")
            return
        }
        val follow = Follow.FollowUserReq().apply {
            this.followid = followUid
            this.opt = opt
        }
        // Addresses the OnFollowUserReq handler of svc_yf_follow, with FollowUserRsp as the
        // expected reply type.
        val serviceReq = MessageSvcReq("svc_yf_follow", "OnFollowUserReq", follow, Follow.FollowUserRsp::class.java)
        Axis.getService(ITransmitService::class.java)?.
        sendRequest<Follow.FollowUserRsp>(serviceReq)!!
                .subscribe(Consumer {
                    KLog.i(TAG, "onFollow result = ${it.message.result},  msg = ${it.message.errmsg}")
                    block.invoke(it.message.result, it.message.status, it.message.errmsg)
                    if (opt == FOLLOW) {
                        Sly.postMessage(FollowEvent(it.message.result, followUid, it.message.status))
                    } else {
                        Sly.postMessage(UnFollowEvent(it.message.result, followUid, it.message.status))
                    }
                }, Consumer {
                    // On failure the block gets the exception's code and message with status 0,
                    // and the posted event carries the same code with status 0.
                    val transmitException = it as TransmitException
                    KLog.e(TAG, transmitException.message.toString())
                    block.invoke(transmitException.getErrCode(), 0, transmitException.message.toString())
                    if (opt == FOLLOW) {
                        Sly.postMessage(FollowEvent(transmitException.getErrCode(), followUid, 0))
                    } else {
                        Sly.postMessage(UnFollowEvent(transmitException.getErrCode(), followUid, 0))
                    }
                })
    }


    override fun queryFollow(block: (Int, String) -> Unit) {

    }

    override fun batchQueryFollowStatus(uid: Long,block: (Int) -> Unit) {
        val param = JSONObject()
        val uidList = ArrayList<Long>()
        uidList.add(uid)
        val extendInfo = HashMap<String, Any?>()
        // The uid is wrapped in a one-element list next to an empty extendInfo, e.g. uid 42 gives
        // {"uidlist":[42],"extendInfo":{}}.
        param.put("uidlist",JSONArray(uidList))
        param.put("extendInfo",JSONObject(extendInfo))
        val otp = Axis.getService(IUserLoginInfoService::class.java)?.getOTP()
        val url = "internal/yffollow/batchQueryFollowStatus.json?data=$param&__opt=$otp"

        // The request runs on the io scheduler and results are observed on the main thread, so
        // block runs on the main thread.
        HttpConfig.createClient(ApiUrlBuilder.getBaseUrl()).create(
                IFollowApi::class.java).requestbatchQueryFollowStatus(url).observeOn(
                AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()).subscribe(object : io.reactivex.Observer<JsonObject> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: JsonObject) {
                KLog.d(TAG, "batchQueryFollowStatus onNext:$t")
                // Only rescode 0 calls block, with the int under the uid's string key in status,
                // e.g. {"42":1} gives 1; other responses leave block uncalled.
                if (t.has("rescode")) {
                    val rescode = t["rescode"]
                    if (rescode.asInt == 0) {
                        val status = t.get("status")
                        val jsonObject = status.asJsonObject
                        val get = jsonObject.get(uid.toString())
                        val asInt = get.asInt
                        block(asInt)
                    }
                }
            }

            // Any error reports 0 to the block.
            override fun onError(e: Throwable) {
                KLog.d(TAG, "batchQueryFollowStatus onError:$e")
                block(0)
            }
        })
    }
}
