package com.yy.yinfu.room.biz

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.follow.IRoomFollowService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The room template's state: the header's room info, online count, flowers, running time and the
 * room follow; closing or backing out of the template minimises the room.
 */
class RoomTemplateViewModel(app: Application) : RoomLifeCycleViewModel(app) {

    /** A follow's outcome to tell the user ("" hides the follow button). */
    val subscribeTitle = SingleLiveEvent<String>()
    val subscribed = MutableLiveData<Boolean>()
    val onlineNum = MutableLiveData<Int>()
    val flowerCount = MutableLiveData<Int>()
    val roomInfoLive = MutableLiveData<KRoomInfo>()

    var flowerNum = 0
        private set

    /** The room is open, since its open time. */
    var isLiving = false
        private set

    val currentRoomInfo: KRoomInfo?
        get() = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()

    /** A room is followed by its members, not by its owner. */
    val canSubscribe: Boolean
        get() = currentRoomInfo?.owuid != Axis.getService(IUserLoginInfoService::class.java)?.uid

    override fun onViewModelCreate(context: Context?) {
        super.onViewModelCreate(context)
        // Subscribes before the query below, so a flower total can arrive before the query
        // answers.
        Sly.subscribe(this)
        // With no current room nothing is queried, and the LiveData stay unset.
        val roomId = currentRoomInfo?.roomId ?: return
        Axis.getService(IRoomApiService::class.java)?.queryRoomAllInfo(roomId) { code, room ->
            if (code == 0 && room != null) {
                // Only the field is seeded here. flowerCount is set only by a type 5 event.
                flowerNum = room.kRoomStatus.flowerCount
                isLiving = room.kRoomStatus.status == "open"
                roomInfoLive.value = room.kRoomInfo
            }
        }
    }

    override fun onViewModelDestroy() {
        // Unsubscribes before super runs, which reverses the order used at creation.
        Sly.unSubscribe(this)
        super.onViewModelDestroy()
    }

    /** Follows the current room (or unfollows it). */
    fun subscribe(follow: Boolean) {
        val roomId = currentRoomInfo?.roomId ?: return
        val service = Axis.getService(IRoomFollowService::class.java) ?: return
        val block = { result: Int, msg: String ->
            if (result == 0) {
                // postValue is used because the follow callback may run on any thread.
                subscribed.postValue(follow)
                subscribeTitle.postValue(if (follow) "关注成功" else "已取消关注")
            } else {
                // A failure with an empty msg shows the generic text instead.
                subscribeTitle.postValue(if (msg.isEmpty()) "操作失败，请稍后再试" else msg)
            }
        }
        if (follow) service.follow(roomId, block) else service.unFollow(roomId, block)
    }

    /** Asks whether the user follows room roomId. */
    fun subscribe(roomId: Long) {
        Axis.getService(IRoomFollowService::class.java)?.hasFollowRoom(roomId) {
            subscribed.postValue(it)
        }
    }

    /** The room screen closes and the room is kept, minimised. */
    fun closeRoom(act: FragmentActivity) {
        // The base closeRoom runs first and keeps the room minimised. Then the screen finishes.
        closeRoom()
        act.finish()
    }

    fun onBackPressed(act: FragmentActivity) {
        // Back does the same as close, so backing out also keeps the room minimised.
        closeRoom(act)
    }

    override fun onMemberCount(count: Int) {
        onlineNum.value = count
    }

    override fun onBasicInfoChanged(kRoomInfo: KRoomInfo) {
        roomInfoLive.value = kRoomInfo
    }

    /** The room's flowers so far (event type 5). */
    @ScheduledBinding
    fun onFlowerEvent(event: FlowerMessageEvent) {
        // Only type 5, the room's total, is handled here. Other types are ignored.
        if (event.type == 5) {
            flowerNum = event.data
            flowerCount.value = event.data
        }
    }
}
