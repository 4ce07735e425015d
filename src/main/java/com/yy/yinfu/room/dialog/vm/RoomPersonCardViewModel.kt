/*
 * Backs a room user card: it loads one user's profile over HTTP, follows or unfollows that user,
 * and sends them a flower, reporting outcomes to the view through single-shot live events.
 * queryUserInfo builds its request string with convertJsonReqParam and getToken, runs the call on
 * an IO thread, and posts the result on the main thread, keeping the entity in useInfoItem. While
 * alive, the model is subscribed to Sly, so a successful flower event of type 3 triggers a reload
 * for the last ruid.
 */
package com.yy.yinfu.room.dialog.vm

import android.app.Application
import android.content.Context
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.dialog.api.IRoomSettingApi
import com.yy.yinfu.room.dialog.bean.UserInfoEntity
import com.yy.yinfu.usercenter.api.IFollowService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

//用户卡片
class RoomPersonCardViewModel(app: Application) : FragmentViewModel(app) {

    /**
     * Last uid passed to queryUserInfo; the flower handler reuses it to refresh the card, and it
     * is 0 before the first query.
     */
    var ruid = 0L
    /**
     * Carries fetchSucceed or fetchFailed after each profile query; useInfoItem is only updated on
     * SUCCEED.
     */
    var queryUserInfoEvent = SingleLiveEvent<String>()
    /**
     * Follow outcomes: the returned status as a string on success, or the service message on
     * failure through the next field.
     */
    var roomPersonCardFllowStatusEvent = SingleLiveEvent<String>()
    var roomPersonCardFllowFailEvent = SingleLiveEvent<String>()

    /**
     * Holds only the newest profile request; each new query disposes the previous one, so a slower
     * earlier response cannot overwrite a newer one.
     */
    var disposable: Disposable? = null

    val fetchSucceed = "SUCCEED"
    val fetchFailed = "FAILED"

    override fun onViewModelCreate(context: Context?) {
        super.onViewModelCreate(context)
        // Registers for Sly messages so revesicFloEvent is delivered; paired with unSubscribe on
        // destroy.
        Sly.subscribe(this)
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        Sly.unSubscribe(this)
    }

    //请求用户信息
    fun queryUserInfo(uid: Long) {
        this.ruid = uid
        val map = HashMap<String, String>()
        map["ruid"] = uid.toString()
        // With no login service the safe call yields null, and toString sends the text null.
        map["uid"] = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()
        val jsonString =
            convertJsonReqParam("internal/yfuser/queryUserInfo.json?", map)

        disposable?.run { dispose() }
        disposable = HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
            .create(IRoomSettingApi::class.java)
            .queryUserInfo(jsonString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info: UserInfoEntity? ->
                KLog.info("RoomPersonCardViewModel", info.toString())
                // A non-zero code in the body is reported as a failure even though the HTTP call
                // itself succeeded.
                if (info!!.code == 0) {
                    useInfoItem = info
                    queryUserInfoEvent.setValue(fetchSucceed)
                } else {
                    queryUserInfoEvent.setValue(fetchFailed)
                }
            },
                { throwable: Throwable? ->
                    queryUserInfoEvent.setValue(fetchFailed)
                    KLog.info("RoomPersonCardViewModel", throwable?.message.toString())
                })
    }


    /**
     * Example: url "a?" with map {ruid=5} gives a?data={"ruid":"5"} followed by the &__opt= suffix
     * from getToken.
     */
    fun convertJsonReqParam(url: String, map: HashMap<String, String>): String {
        val jsonObject = JSONObject(map as Map<Any?, Any?>)
        val sbuf = StringBuilder(url)
        sbuf.append("data=")
        sbuf.append(jsonObject.toString())
        sbuf.append(getToken())
        return sbuf.toString()
    }


    /**
     * Returns the query suffix carrying the login service's otp; with no service it appends the
     * text null.
     */
    fun getToken(): String? {
        val sbut = StringBuilder()
        sbut.append("&__opt=")
        val loginInfoService = Axis.getService(IUserLoginInfoService::class.java)
        sbut.append(loginInfoService?.otp)
        return sbut.toString()
    }

    /**
     * 请求关注
     */
    fun requestFllow(uid: Long, action: Int) {
        // Only action 1 follows; any other value unfollows.
        if (action == 1) {
            //关注
            val service = Axis.getService(IFollowService::class.java)
            service?.follow(uid) { code: Int, status: Int, msg: String ->
                if (code == 0) {
                    roomPersonCardFllowStatusEvent.value = status.toString()
                } else {
                    roomPersonCardFllowFailEvent.value = msg
                }
            }
        } else {
            //取消关注
            val service = Axis.getService(IFollowService::class.java)
            service?.unFollow(uid) { code: Int, status: Int, msg: String ->
                if (code == 0) {
                    roomPersonCardFllowStatusEvent.value = status.toString()
                } else {
                    roomPersonCardFllowFailEvent.value = msg
                }
            }
        }
    }

    var useInfoItem: UserInfoEntity? = null;


    /**
     * 送花
     */
    fun sendFlower(
        receiverUID: Long
    ) {
        val ext: MutableMap<String, String> =
            LinkedHashMap()
        // Without a room service the flower is sent with room id 0.
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L
        // No result is returned here; the card refreshes only when revesicFloEvent later sees a
        // matching event.
        Axis.getService(IFlowerService::class.java)?.sendFlowerReq(
            roomId,
            0,
            receiverUID,
            0,
            1,
            ext
        )
    }

    /**
     * Called by the Sly binder for each FlowerMessageEvent; only type 3 with code 0 reloads the
     * profile, and other types are ignored.
     */
    @ScheduledBinding
    fun revesicFloEvent(event: FlowerMessageEvent) {
        when (event.type) {
            3 -> {
                if (event.code == 0) {
                        queryUserInfo(ruid)
                }
            }

        }
    }
}
