package com.yy.yinfu.usercenter.api

import tv.athena.core.axis.Axis

/**
 * The user's state that several screens check.
 */
object UserApiHolder {

    /**
     * What verification allows, as IVerifyService's state has it: 0 the account failed the risk
     * check, 1 allowed, 2 binding a phone is asked, 3 binding a phone is required. 1 before it is
     * fetched.
     */
    object VerifyStatus {
        /**
         * Without the service or its state, 1 (allowed) is used, so nothing is blocked before the
         * fetch.
         */
        @JvmStatic
        val certifyState get() = Axis.getService(IVerifyService::class.java)?.verifyInfo?.certifyState ?: 1
        @JvmStatic
        val bindState get() = Axis.getService(IVerifyService::class.java)?.verifyInfo?.bindState ?: 1
    }
}
