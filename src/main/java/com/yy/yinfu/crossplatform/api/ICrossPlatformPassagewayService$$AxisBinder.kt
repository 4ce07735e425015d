package com.yy.yinfu.crossplatform.api

import com.yy.yinfu.crossplatform.CrossPlatformPassagewayService
import tv.athena.core.axis.AxisBinder

class `ICrossPlatformPassagewayService$$AxisBinder` : AxisBinder<ICrossPlatformPassagewayService> {
    override fun buildAxisPoint(c: Class<ICrossPlatformPassagewayService>): ICrossPlatformPassagewayService {
        // Each buildAxisPoint call returns a new CrossPlatformPassagewayService.
        return CrossPlatformPassagewayService()
    }
}
