package com.yy.yinfu.common.api.push

import com.yy.yinfu.common.push.PushService2
import tv.athena.core.axis.AxisBinder

class `IPushService$$AxisBinder` : AxisBinder<IPushService> {
    override fun buildAxisPoint(c: Class<IPushService>): IPushService {
        // Each buildAxisPoint call returns a new PushService2.
        return PushService2()
    }
}
