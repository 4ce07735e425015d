/*
 * Supplies IBs2Service to the axis lookup by creating a new Bs2Service on each call.
 */
package com.yy.yinfu.common.api

import com.yy.yinfu.common.bs2.Bs2Service
import tv.athena.core.axis.AxisProvider

class `IBs2Service$$AxisBinder` : AxisProvider<IBs2Service> {
    override fun buildAxisPoint(clazz: Class<IBs2Service>): IBs2Service {
        return Bs2Service()
    }

}
