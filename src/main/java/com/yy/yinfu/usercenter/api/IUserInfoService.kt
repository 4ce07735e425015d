package com.yy.yinfu.usercenter.api

import com.yy.yinfu.usercenter.api.userinfo.UserInfoModel

/**
 * Other users' public profiles by uid; null when none can be had.
 */
interface IUserInfoService {
    fun getUserInfo(uid: Long, block: (UserInfoModel?) -> Unit)

    /**
     * Like getUserInfo, but it asks again instead of answering from a cache.
     */
    fun getUserInfoWithOutCache(uid: Long, block: (UserInfoModel?) -> Unit)
}
