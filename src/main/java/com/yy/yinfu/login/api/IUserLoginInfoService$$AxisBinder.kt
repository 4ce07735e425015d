package com.yy.yinfu.login.api

import com.yy.yinfu.login.service.UserLoginInfoService
import tv.athena.core.axis.AxisBinder

class `IUserLoginInfoService$$AxisBinder` : AxisBinder<IUserLoginInfoService> {
    override fun buildAxisPoint(c: Class<IUserLoginInfoService>): IUserLoginInfoService {
        // Each call builds a new UserLoginInfoService. Nothing here caches it.
        return UserLoginInfoService()
    }
}
