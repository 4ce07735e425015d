/*
 * Builds IEnvService for Axis. Every call returns a new EnvServiceImpl and ignores serviceClass.
 */
package com.yy.yinfu.home.api

import com.yy.yinfu.home.env.impl.EnvServiceImpl
import tv.athena.core.axis.AxisPointBuilder

class `IEnvService$$AxisBinder` : AxisPointBuilder<IEnvService> {

    override fun buildAxisPoint(serviceClass: Class<IEnvService>?): IEnvService {
        return EnvServiceImpl()
    }

}
