package com.yy.yinfu.room.mike

import tv.athena.core.axis.AxisBinder

class `IMikeService$$AxisBinder` : AxisBinder<IMikeService> {
    /**
     * Every call builds a new MikeServiceImpl; clazz is not read.
     */
    override fun buildAxisPoint(clazz: Class<IMikeService>): IMikeService {
        return MikeServiceImpl()
    }
}
