package com.yy.yinfu.room.api.text

import com.yy.yinfu.room.messagecomponent.IMessageComponentImpl
import tv.athena.core.axis.AxisBinder

class `IMessageBehaviorService$$AxisBinder` : AxisBinder<IMessageBehaviorService> {
    override fun buildAxisPoint(c: Class<IMessageBehaviorService>): IMessageBehaviorService {
        // Each call builds a new IMessageComponentImpl. Nothing here caches it.
        return IMessageComponentImpl()
    }
}
