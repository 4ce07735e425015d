package com.yy.yinfu.usercenter.api

/**
 * A user's verification state as the API server keeps it (getVerifyInfo.json).
 */
class VerifyInfo {
    /** The account failed the risk check: no invites, mic or songs. */
    var isFailed = false
    /** Real-name certification is asked of this account. */
    var hasIdCard = false
    /** The account passed real-name certification. */
    var isInspected = false
    /** The account's phone is bound. */
    var verified = false
    /** Binding a phone is asked of this account. */
    var issued = false
    var ipRestrict = false
    var authenticationOpen = false
    /** What the mic and songs allow: 0 risk, 1 allowed, 2 phone asked, 3 phone required (UserApiHolder.VerifyStatus). */
    var certifyState = 1
    /** What chat allows, with the same codes. */
    var bindState = 1

    /**
     * A bound phone is read from verified.
     */
    fun isBindPhone() = verified

    fun isIssued() = issued

    fun isIpRestrict() = ipRestrict

    fun isAuthenticationOpen() = authenticationOpen
}
