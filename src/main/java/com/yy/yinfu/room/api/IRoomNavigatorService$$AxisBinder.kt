package com.yy.yinfu.room.api

import com.yy.yinfu.room.RoomNavigatorService
import tv.athena.core.axis.AxisBinder

class `IRoomNavigatorService$$AxisBinder` : AxisBinder<IRoomNavigatorService> {
    override fun buildAxisPoint(c: Class<IRoomNavigatorService>): IRoomNavigatorService {
        // Each call builds a new RoomNavigatorService. Nothing here caches it.
        return RoomNavigatorService()
    }
}
