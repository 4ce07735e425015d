package com.yy.yinfu.usercenter.api

import com.yy.yinfu.usercenter.userInfo.UserInfoService
import tv.athena.core.axis.AxisBinder

class `IUserInfoService$$AxisBinder` : AxisBinder<IUserInfoService> {
    /**
     * Axis takes IUserInfoService from here; each call builds a new UserInfoService.
     */
    override fun buildAxisPoint(c: Class<IUserInfoService>): IUserInfoService {
        return UserInfoService()
    }
}
