package com.yy.yinfu.common.api.unifiedconfig

import com.yy.yinfu.common.unifiedconfig.UnifiedConfigCenterServiceImp
import tv.athena.core.axis.AxisBinder

class `IUnifiedConfigCenterService$$AxisBinder` : AxisBinder<IUnifiedConfigCenterService> {
    override fun buildAxisPoint(c: Class<IUnifiedConfigCenterService>): IUnifiedConfigCenterService {
        // Each buildAxisPoint call returns a new UnifiedConfigCenterServiceImp.
        return UnifiedConfigCenterServiceImp()
    }
}
