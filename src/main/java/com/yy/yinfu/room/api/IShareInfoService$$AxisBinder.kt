package com.yy.yinfu.room.api

import com.yy.yinfu.room.bottombuttonbar.service.ShareInfoServiceImpl
import tv.athena.core.axis.AxisBinder

class `IShareInfoService$$AxisBinder` : AxisBinder<IShareInfoService> {
    override fun buildAxisPoint(c: Class<IShareInfoService>): IShareInfoService {
        // Each call builds a new ShareInfoServiceImpl. Nothing here caches it.
        return ShareInfoServiceImpl()
    }
}
