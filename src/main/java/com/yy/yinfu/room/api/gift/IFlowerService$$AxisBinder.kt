package com.yy.yinfu.room.api.gift

import com.yy.yinfu.room.gift.FlowerServiceImpl
import tv.athena.core.axis.AxisBinder

class `IFlowerService$$AxisBinder` : AxisBinder<IFlowerService> {
    override fun buildAxisPoint(clazz: Class<IFlowerService>): IFlowerService {
        // Each call builds a new FlowerServiceImpl. Nothing here caches it.
        return FlowerServiceImpl()
    }
}
