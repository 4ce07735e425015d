package com.yy.yinfu.usercenter.api

import com.yy.yinfu.usercenter.follow.FollowService
import tv.athena.core.axis.AxisBinder

class `IFollowService$$AxisBinder` : AxisBinder<IFollowService> {
    /**
     * Axis takes IFollowService from here; each call builds a new FollowService.
     */
    override fun buildAxisPoint(c: Class<IFollowService>): IFollowService {
        return FollowService()
    }
}
