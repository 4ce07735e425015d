package com.yy.yinfu.room.biz.creator.service

import tv.athena.core.axis.AxisBinder

class `IRoomCreatorService$$AxisBinder` : AxisBinder<IRoomCreatorService> {
    override fun buildAxisPoint(c: Class<IRoomCreatorService>): IRoomCreatorService {
        // Each call builds a new RoomCreatorService; this binder keeps no instance itself.
        return RoomCreatorService()
    }
}
