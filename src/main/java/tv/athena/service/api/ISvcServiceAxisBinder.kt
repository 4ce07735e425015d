/*
 * Axis binder that builds ISvcService as a new SvcServiceImpl on every call.
 */
package tv.athena.service.api

import tv.athena.core.axis.AxisBinder
import tv.athena.service.impl.SvcServiceImpl

/**
 * ISvcService$$AxisBinder
 */
class `ISvcService$$AxisBinder` : AxisBinder<ISvcService> {

    override fun buildAxisPoint(clazz: Class<ISvcService>): ISvcService {
        return SvcServiceImpl()
    }

}
