/*
 * Provides the Axis binding for ITransmitService, building a new TransmitService each time Axis
 * asks for this interface.
 */
package com.yy.yinfu.svc.api

import com.yy.yinfu.svc.TransmitService
import tv.athena.core.axis.AxisBinder

class `ITransmitService$$AxisBinder` : AxisBinder<ITransmitService> {

    override fun buildAxisPoint(clazz: Class<ITransmitService>): ITransmitService {
        return TransmitService()
    }
}
