package com.yy.yinfu.usercenter.api

import com.yy.yinfu.usercenter.certify.VerifyService
import tv.athena.core.axis.AxisBinder

class `IVerifyService$$AxisBinder` : AxisBinder<IVerifyService> {
    /**
     * Axis takes IVerifyService from here; each call builds a new VerifyService.
     */
    override fun buildAxisPoint(c: Class<IVerifyService>): IVerifyService {
        return VerifyService()
    }
}
