package com.yy.yinfu.common.api.share

import com.yy.yinfu.common.share.ShareService
import tv.athena.core.axis.AxisBinder

class `IShareService$$AxisBinder` : AxisBinder<IShareService> {
    override fun buildAxisPoint(c: Class<IShareService>): IShareService {
        // Each buildAxisPoint call returns a new ShareService.
        return ShareService()
    }
}
