/*
 * Callback with a single success() notification, carrying no data and no failure path.
 */
package com.yy.yinfu.login.activity

interface VerificationCodeListener {
    fun success()
}
