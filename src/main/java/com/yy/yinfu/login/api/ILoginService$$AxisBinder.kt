package com.yy.yinfu.login.api

import com.yy.yinfu.login.service.LoginService
import tv.athena.core.axis.AxisBinder

class `ILoginService$$AxisBinder` : AxisBinder<ILoginService> {
    override fun buildAxisPoint(c: Class<ILoginService>): ILoginService {
        // Each call builds a new LoginService. Nothing here caches it.
        return LoginService()
    }
}
