package com.yy.yinfu.room.api

import com.yy.yinfu.room.RoomService
import tv.athena.core.axis.AxisBinder

class `IRoomService$$AxisBinder` : AxisBinder<IRoomService> {
    override fun buildAxisPoint(c: Class<IRoomService>): IRoomService {
        // Each call builds a new RoomService. Nothing here caches it.
        return RoomService()
    }
}
