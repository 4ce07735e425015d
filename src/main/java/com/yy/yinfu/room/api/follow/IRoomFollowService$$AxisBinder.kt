package com.yy.yinfu.room.api.follow

import com.yy.yinfu.room.biz.roominfo.service.FollowRoomService
import tv.athena.core.axis.AxisBinder

class `IRoomFollowService$$AxisBinder` : AxisBinder<IRoomFollowService> {
    override fun buildAxisPoint(c: Class<IRoomFollowService>): IRoomFollowService {
        // Each call builds a new FollowRoomService. Nothing here caches it.
        return FollowRoomService()
    }
}
