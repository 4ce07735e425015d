package com.yy.yinfu.usercenter.api

/**
 * The user's verification state (bound phone, real-name check), refreshed on login and cleared on
 * logout.
 */
interface IVerifyService {
    fun updateMassage()

    fun clearMassage()
}
