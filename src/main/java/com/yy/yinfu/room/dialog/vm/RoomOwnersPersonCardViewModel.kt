/*
 * Backs the room owner's person card. It fetches the owner's profile over HTTP, checks whether
 * that person is a room admin, follows or unfollows them and sends them a flower, reporting
 * outcomes through single-fire live events the view observes. queryUserInfo stores the target uid
 * in ruid, and both the admin check and the flower-event handler reuse it, so queryUserInfo must
 * run first for them to target the right user. The model subscribes to Sly on create and
 * unsubscribes on destroy; in between, a successful flower event re-fetches the profile.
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
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.dialog.api.IRoomSettingApi
import com.yy.yinfu.room.dialog.bean.UserInfoEntity
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONObject
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class RoomOwnersPersonCardViewModel(app: Application) : FragmentViewModel(app) {
    /**
     * Each new query disposes the previous request, so an older response cannot overwrite a newer
     * one.
     */
    var disposable: Disposable? = null
    /**
     * Set only when a response has code 0; a failure leaves any earlier profile in place.
     */
    var useInfoItem: UserInfoEntity? = null

    /**
     * Uid from the last queryUserInfo call; stays 0 until then.
     */
    var ruid= 0L;
    /**
     * Carries fetchSucceed or fetchFailed after each profile request; observers read useInfoItem
     * on success.
     */
    var queryUserInfoEvent = SingleLiveEvent<String>()
    //关注
    var roomOwnersPersonCardFllowSuccessEvent = SingleLiveEvent<String>()
    //关注失败
    var roomOwnersPersonCardFllowFaithEvent = SingleLiveEvent<String>()
    //房主是否为管理员
    val roomManagerSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * 请求房主信息返回后的结果
     */
    val fetchSucceed: String = "SUCCEED"
    val fetchFailed: String = "FAILED"


    override fun onViewModelCreate(context: Context?) {
        super.onViewModelCreate(context)
        Sly.subscribe(this)
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        Sly.unSubscribe(this)
    }

    fun queryUserInfo(uid: Long) {
        this.ruid=uid;

        val params = HashMap<String, String>().apply {
            put("ruid", uid.toString())
            put("uid", Axis.getService(IUserLoginInfoService::class.java)?.getUid().toString())
        }
        // For example, ruid 5 and login uid 7 give a URL such as
        // internal/yfuser/queryUserInfo.json?data={"ruid":"5","uid":"7"}&__opt=<otp>; HashMap key
        // order may vary.
        val URL = convertJsonReqParam("internal/yfuser/queryUserInfo.json?", params)
        disposable?.dispose()

        // Runs the request on the io scheduler and delivers the result on the main thread, so
        // setting LiveData value directly is allowed.
        disposable = HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
                .create(IRoomSettingApi::class.java)
                .queryUserInfo("$URL")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    KLog.info("RoomPersonCardViewModel", it.toString())
                    if (it.code == 0) {
                        //解析成功
                        useInfoItem = it
                        queryUserInfoEvent.value = fetchSucceed
                    } else {

                        queryUserInfoEvent.value = fetchFailed
                    }
                }, {
                    // Network or parse errors report the same failure as a non-zero code.
                    queryUserInfoEvent.value = fetchFailed
                    KLog.info("RoomPersonCardViewModel", it.message.toString())
                })

    }

    /**
     * Appends data=, then the map as a JSON object, then the OTP parameter from getToken, directly
     * after url, so url must already end in "?".
     */
    fun convertJsonReqParam(url: String, map: HashMap<String, String>): String {
        var reqUrlStr = ""
        reqUrlStr += url
        reqUrlStr += "data="
        reqUrlStr += JSONObject(map as? Map<*, *> ?: HashMap<String, String>()).toString()
        reqUrlStr += getToken()
        return reqUrlStr
    }

    fun getToken():String?{
        return "&__opt=${Axis.getService(IUserLoginInfoService::class.java)?.getOTP()}"
    }

    /**
     *   开启房间管理
     */
    fun openRoomManagerSelect() {
        // With no current room the lookup uses room id 0.
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()?.roomId ?: 0L
        Axis.getService(IRoomApiService::class.java)?.fetchRoleMembers(roomId, isOnline = false, callback = object : IRoomCallback.Action<List<KMember>> {
            override fun onSuccess(data: List<KMember>) {
                // True only when one member is both an admin and the uid from the last profile
                // query.
                if(data.any { it.role == KMember.KMEMBER_ROLE_ADMIN&&it.uid==ruid}){
                    //已经是管理员了
                    roomManagerSuccessEvent.postValue(true)
                }else{
                    //不是管理员
                    roomManagerSuccessEvent.postValue(false)
                }
            }

            // Failure shows a toast and emits no event, so observers of roomManagerSuccessEvent
            // get nothing.
            override fun onFail(code: Int, msg: String) {
                ToastUtils.showShort("请求失败")
            }
        })
    }

    fun requestFllow(uid: Long, action: Int) {
        // Action 1 follows; any other value unfollows.
        if (action == 1) {
            //关注
            Axis.getService(IFollowService::class.java)?.follow(uid) { status, data, msg ->
                if (status == 0) {
                    //关注成功
                    roomOwnersPersonCardFllowSuccessEvent.value = data.toString()
                } else {
                    // Success and failure for both follow and unfollow share the same two events,
                    // so the view cannot tell which action produced them.
                    roomOwnersPersonCardFllowFaithEvent.value =msg

                }


            }
        } else {
            //取消关注
            Axis.getService(IFollowService::class.java)?.unFollow(uid) { status, data, msg ->
                if (status == 0) {
                    //取消关注成功
                    roomOwnersPersonCardFllowSuccessEvent.value = data.toString()
                } else {
                    roomOwnersPersonCardFllowFaithEvent.value =msg
                }


            }
        }

    }


    fun sendFlower( receiverUID: Long) {
        val giftExt = LinkedHashMap<String, String>()
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L
        // Sends a single flower to receiverUID in the current room, or in room 0 when there is
        // none; the outcome returns later as a FlowerMessageEvent.
        Axis.getService(IFlowerService::class.java)?.sendFlowerReq(
                roomID = roomId,
                sendtoShow = 0,
                receiverUID = receiverUID,
                receiverShowID = 0,
                flowerNum = 1,
                extraInfo = giftExt)
    }

    // 赠送礼物信息返回
    /**
     * 1.鲜花赠送后信息返回
     */
    @ScheduledBinding
    fun revesicFloEvent(event: FlowerMessageEvent) {
        // Only type 3 with code 0 triggers a profile refresh, using the stored ruid.
        when (event.type) {
            3 -> {
                if (event.code == 0) {
                    //鲜花礼物发送成功
                queryUserInfo(ruid)

                }
            }
        }
    }



}
