package com.yy.yinfu.usercenter.api

/**
 * The user's state that several screens check.
 */
object UserApiHolder {

    /**
     * What verification allows (IVerifyService keeps it): 0 the account failed the risk check, 1
     * allowed, 2 binding a phone is asked, 3 binding a phone is required. 1 before it is fetched.
     */
    object VerifyStatus {
        @JvmStatic
        var certifyState = 1
        @JvmStatic
        var bindState = 1
    }
}
