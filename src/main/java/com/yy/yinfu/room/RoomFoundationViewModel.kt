/*
 * Exposes the room service, fetched through Axis, to an activity's UI as LiveData and one-shot
 * events. The view model registers itself for room lifecycle and room events when built, and
 * unregisters when destroyed. Joining is a chain: join first, then queryBaseInfo, whose outcome
 * lands on joinRoom; a failed join posts its code there directly. Kick and role events are
 * filtered to the logged-in user, and mode changes refresh the room info. kRoomInfo and
 * isRoomInfoReady are written by both the join chain and the attribute notifications.
 */
package com.yy.yinfu.room

import android.app.Application
import android.arch.lifecycle.MediatorLiveData
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoomInfo
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class RoomFoundationViewModel(app: Application) : ActivityViewModel(app), IRoomApiService.IRoomLifeCycle, IRoomApiService.IRoomEvent {

    /**
     * Written by postValue for join failures and by direct assignment in queryBaseInfo.
     */
    val joinRoom = MediatorLiveData<Int>()

    var kRoomInfo: KRoomInfo? = null

    val roomMemberKicked = SingleLiveEvent<String>()

    val roomRoleAdded = SingleLiveEvent<String>()

    val roomRoleRemoved = SingleLiveEvent<String>()

    val leaveRoomEvent = SingleLiveEvent<Boolean>()

    val roomInfoEvent = SingleLiveEvent<KRoomInfo>()

    var isRoomInfoReady = false

    /**
     * Saved by joinRoom so that joinRoomWithPassword retries the same room; it stays 0 until
     * joinRoom has been called.
     */
    private var joinRoomId = 0L


    /**
     * If the service is absent, both registrations are skipped and no room events reach this view
     * model.
     */
    init {
        Axis.getService(IRoomApiService::class.java)?.registerRoomLifeCycle(this)
        Axis.getService(IRoomApiService::class.java)?.registerRoomEvent(this)
    }


    /**
     * Only the "mode" action with isChange true updates state; any other action, or a mode notice
     * without a change, is ignored.
     */
    override fun onRoomAttrChangeNotify(action: String, isChange: Boolean, info: KRoomInfo) {
        when (action) {
            "mode" -> {
                if (isChange) {
                    isRoomInfoReady = true
                    kRoomInfo = info
                    roomInfoEvent.value = kRoomInfo
                }
            }
        }
    }

    companion object


    fun getCurrentRoom(): KRoomInfo? = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()

    /**
     * Falls back to 0 when the room service cannot be found.
     */
    fun getCurrentRoomId(): Long = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L


    /**
     * 进入房间
     */
    fun joinRoom(id: Long) {
        joinRoomId = id
        Axis.getService(IRoomApiService::class.java)?.join(id, null, object : IRoomCallback.JoinRoomCallback {
            // A successful join emits nothing yet; joinRoom fires only after queryBaseInfo
            // finishes.
            override fun onSuccess(roomInfo: KRoomInfo) {
                kRoomInfo = roomInfo
                queryBaseInfo(roomInfo.roomId)
            }

            override fun onFail(code: Int, msg: String) {
                // postValue hands the code to observers on the main thread, unlike the direct
                // value assignments in queryBaseInfo.
                joinRoom.postValue(code)
            }
        })
    }

    /**
     * 密码进入房间
     */
    fun joinRoomWithPassword(password: String) {
        // The password is sent as a one-entry map under the key "password", together with the id
        // saved by the last joinRoom call.
        val pwdMap = mapOf("password" to password)
        Axis.getService(IRoomApiService::class.java)?.join(joinRoomId, pwdMap, object : IRoomCallback.JoinRoomCallback {
            override fun onSuccess(roomInfo: KRoomInfo) {
                kRoomInfo = roomInfo
                queryBaseInfo(roomInfo.roomId)
            }

            override fun onFail(code: Int, msg: String) {
                joinRoom.postValue(code)
            }
        })
    }


    /**
     * Emits the same true signal as a successful leave, but without calling the room service.
     */
    fun minimizeRoom() {
        leaveRoomEvent.value = true
    }

    /**
     * 离开房间
     */
    fun leaveRoom() {
        // With no kRoomInfo yet, the leave request is sent with room id 0.
        Axis.getService(IRoomApiService::class.java)?.leave(kRoomInfo?.roomId
                ?: 0L, object : IRoomCallback.Action<Long> {
            override fun onSuccess(result: Long) {
                KLog.d("RoomFoundationViewModel", "leaveRoom onSuccess")
                leaveRoomEvent.value = true
            }

            override fun onFail(code: Int, msg: String) {
                // false tells observers that the leave failed, so the UI can stay in the room.
                leaveRoomEvent.value = false
                KLog.d("RoomFoundationViewModel", "leaveRoom onFail code:$code, msg:$msg")
            }
        })
    }


    /**
     * 查询房间基本信息
     */
    private fun queryBaseInfo(roomId: Long) {
        Axis.getService(IRoomApiService::class.java)?.queryRoomInfo(roomId) { code, data ->
            if (code == 0 && data != null) {
                isRoomInfoReady = true
                kRoomInfo = data
                // 0 on joinRoom means joined with room info loaded; any other value is the
                // failing code from join or query.
                joinRoom.value = 0
            } else {
                joinRoom.value = code
            }
        }
    }

    /**
     * Undoes both registrations made in init, so the service stops calling back into this view
     * model after destroy.
     */
    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        Axis.getService(IRoomApiService::class.java)?.unRegisterRoomLifeCycle(this)
        Axis.getService(IRoomApiService::class.java)?.unRegisterRoomEvent(this)
    }

    /**
     * Only a kick aimed at the current user emits. For reason "yfroomdimiss", a user who is not
     * the owner gets the frozen-room notice, while the owner gets an empty string after a log
     * line. Any other reason gives the generic removal text.
     */
    override fun onMemberKicked(admin: KMember, fellow: List<KMember>, reason: String, kickMe: Boolean) {
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid()
        if (kickMe) {
            val msg = when (reason) {
                "yfroomdimiss" -> {
                    if (Axis.getService(IRoomApiService::class.java)?.getRoomOwner() != uid) {
                        "该歌房已被房主冻结，去其他歌房看看~"
                    } else {
                        KLog.d("RoomFoundationViewModel", "IRoomApiService::class.java.get()?.getRoomOwner() error:${Axis.getService(IRoomApiService::class.java)?.getRoomOwner()}")
                        ""
                    }
                }
                else -> {
                    "被移出房间"
                }
            }

            roomMemberKicked.value = msg
        }

    }

    /**
     * Emits the removed role only when the affected member's uid matches the logged-in uid.
     */
    override fun onRoleRemoved(role: String, admin: KMember, fellow: KMember) {
        super.onRoleRemoved(role, admin, fellow)
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid()
        if (fellow.uid == uid) {
            roomRoleRemoved.value = role
        }
    }

    /**
     * Emits the added role only when the affected member's uid matches the logged-in uid.
     */
    override fun onRoleAdded(role: String, admin: KMember, fellow: KMember) {
        super.onRoleAdded(role, admin, fellow)
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid()
        if (fellow.uid == uid) {
            roomRoleAdded.value = role
        }
    }

}
