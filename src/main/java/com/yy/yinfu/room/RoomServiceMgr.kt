/*
 * Collects the lifecycle holders of four room service centers into one array when the object is
 * first accessed. onInit and onDestroy then forward to each holder in registration order.
 */
package com.yy.yinfu.room

import com.yy.yinfu.room.ktvservice.IRoomServiceLifecycle
import com.yy.yinfu.room.ktvservice.RoomDownloadCenter
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import tv.athena.klog.api.KLog

/**
 * <p>房间服务管理器。
 *
 */
object RoomServiceMgr {

    const val TAG = "RoomServiceMgr"

    private lateinit var serviceList: Array<out IRoomServiceLifecycle>

    /**
     * Accessing the object runs this block first, so serviceList is always assigned before onInit
     * or onDestroy read it.
     */
    init {
        regAllRoomService(
            (RoomVodCenter.INSTANCE as RoomVodCenter).lifecycleHolder,
            (RoomDownloadCenter.INSTANCE as RoomDownloadCenter).lifecycleHolder,
            (RoomMikeCenter.INSTANCE as RoomMikeCenter).lifecycleHolder,
            (RoomMvCenter.INSTANCE as RoomMvCenter).lifecycleHolder
        )
    }

    /**
     * Only logs, but calling it forces the init block above to run.
     */
    fun init() {
        KLog.d(TAG, "init serviceMgr!")
    }

    /**
     * The argument order fixes the call order for both onInit and onDestroy.
     */
    private fun regAllRoomService(vararg service: IRoomServiceLifecycle) {
        serviceList = service
    }

    fun onInit() {
        serviceList.forEach {
            it.onInit()
        }
    }

    /**
     * Holders are destroyed in the same order they were initialized, not reversed.
     */
    fun onDestroy() {
        serviceList.forEach {
            it.onDestroy()
        }
    }
}
