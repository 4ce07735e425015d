/*
 * Gives Axis a new MvServiceImpl each time it builds an IMvService.
 */
package com.yy.yinfu.room.mv

import tv.athena.core.axis.AxisBinder

class `IMvService$$AxisBinder` : AxisBinder<IMvService> {
    override fun buildAxisPoint(clazz: Class<IMvService>): IMvService {
        return MvServiceImpl()
    }
}
