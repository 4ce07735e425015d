package com.yy.yinfu.login.api.base

/**
 * How the current user logged in.
 */
enum class LoginType {
    /**
     * OTHER is any third party besides WeChat and QQ. PHONE also means no login.
     */
    QQ, WECHAT, PHONE, OTHER
}
