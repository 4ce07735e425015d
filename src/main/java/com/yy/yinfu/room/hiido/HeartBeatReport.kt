package com.yy.yinfu.room.hiido

import android.os.Handler
import android.os.Looper
import com.yy.hiidostatis.defs.obj.Property
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.utils.HiidoUtils
import tv.athena.core.axis.Axis

/**
 * The room's heartbeat to statistics: from its first use, while the user is in a room, the room is
 * reported once a minute (event EVENT_ID, the room's id as key1).
 */
object HeartBeatReport : IRoomApiService.IRoomLifeCycle {
    private const val EVENT_ID = "10300"
    private const val LABEL = "0001"
    private const val PERIOD = 60 * 1000L

    private val handler = Handler(Looper.getMainLooper())
    private var roomId = 0L

    private val beat = object : Runnable {
        override fun run() {
            HiidoUtils.report(EVENT_ID, LABEL, Property().apply { putString("key1", roomId.toString()) })
            // Reposts itself, so a single removeCallbacks stops the whole chain.
            handler.postDelayed(this, PERIOD)
        }
    }

    init {
        Axis.getService(IRoomApiService::class.java)?.registerRoomLifeCycle(this)
    }

    override fun onRoomCreate(room: KRoomInfo) {
        roomId = room.roomId
        // Removing first keeps a second room create from starting a second chain. The first report
        // comes one PERIOD (60 000 ms) after the room is created.
        handler.removeCallbacks(beat)
        handler.postDelayed(beat, PERIOD)
    }

    override fun onRoomDismiss(roomId: Long) {
        handler.removeCallbacks(beat)
    }
}
