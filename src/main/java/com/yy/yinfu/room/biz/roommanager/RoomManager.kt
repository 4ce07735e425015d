/*
 * Keeps a room member's display name and user profile. It starts from the given name and replaces
 * it once the user-center service returns a non-null profile for the member's uid, then runs any
 * registered callback.
 */
package com.yy.yinfu.room.biz.roommanager

import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.usercenter.api.userinfo.UserInfoModel
import tv.athena.core.axis.Axis

class RoomManager(
    var name: String,
    var member: KMember
) {
    var model: UserInfoModel? = null
    var infoCallback: (() -> Unit)? = null

    init {
        val usercenter = Axis.getService(IUserInfoService::class.java)
        usercenter?.getUserInfo(member.uid) {
            if (it != null) {
                name = it.nick
                model = it
                infoCallback?.invoke()
            }
        }
    }

    /**
     * This replaces any earlier callback. If the profile arrived before registration, the block is
     * not run for it.
     */
    fun onMemInfoUpdate(block: () -> Unit) {
        infoCallback = block
    }

}
