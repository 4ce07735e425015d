/*
 * Binder that answers every request for IScaffoldService by building a new IScaffoldImpl.
 */
package com.yy.yinfu.livescaffold.api

import com.yy.yinfu.livescaffold.IScaffoldImpl
import tv.athena.core.axis.AxisBinder

class `IScaffoldService$$AxisBinder` : AxisBinder<IScaffoldService> {
    override fun buildAxisPoint(clazz: Class<IScaffoldService>): IScaffoldService {
        return IScaffoldImpl()
    }
}
