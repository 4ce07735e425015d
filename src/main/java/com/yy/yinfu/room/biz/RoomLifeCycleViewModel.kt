/*
 * Bridges the room API service into a fragment view model. On construction it registers itself for
 * both room events and room lifecycle callbacks, and it unregisters both on destroy. A successful
 * join is republished as a one-shot event carrying the room id. closeRoom and leaveRoom look up
 * the current room id and ask the service to minimize or leave that room.
 */
package com.yy.yinfu.room.biz

import android.app.Application
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KRoomInfo
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

abstract class RoomLifeCycleViewModel(app: Application) : FragmentViewModel(app), IRoomApiService.IRoomEvent, IRoomApiService.IRoomLifeCycle {
    companion object {
        private const val TAG = "RoomLifeCycleViewModel"
    }

    /**
     * Receives the id of the room just joined, set from onJoinRoom.
     */
    val joinRoomSuccEvent = SingleLiveEvent<Long>()

    init {
        // Each Axis lookup is null-safe, so nothing is registered if the service is absent.
        Axis.getService(IRoomApiService::class.java)?.registerRoomLifeCycle(this)
        Axis.getService(IRoomApiService::class.java)?.registerRoomEvent(this)
    }

    override fun onJoinRoom(room: KRoomInfo) {
        joinRoomSuccEvent.value = room.roomId
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        // Unregistering here stops the service from calling back into a destroyed view model.
        Axis.getService(IRoomApiService::class.java)?.unRegisterRoomLifeCycle(this)
        Axis.getService(IRoomApiService::class.java)?.unRegisterRoomEvent(this)
    }

    fun closeRoom() {
        KLog.d(TAG, "closeRoom")
        // Falls back to 0 when the lookup yields null.
        val roomId: Long = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0
        Axis.getService(IRoomApiService::class.java)?.minimizeRoom(roomId)
    }

    fun leaveRoom(block: () -> Unit) {
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0

        // Runs block only on success; a failure is just logged and the caller is never told.
        object : IRoomCallback.Action<Long> {
            override fun onSuccess(data: Long) {
                block()
            }

            override fun onFail(code: Int, msg: String) {
                KLog.d("RoomLifeCycleViewModel", "leaveRoom code:${code}, msg:${msg}")

            }
        }.run {
            // Inside run, this is the callback object above.
            Axis.getService(IRoomApiService::class.java)?.leave(roomId,
                this)
        }
    }

}
