/*
 * SlyMessage that carries a string key; the companion constants are the expected key values.
 */
package com.yy.yinfu.login.api.base

import tv.athena.core.sly.SlyMessage

class LoginEvent(var key : String) :SlyMessage{
    companion object{
        const val SUCCESS = "success"
        const val LOGOUT = "logout"
        const val KICKOUT = "kictout"
        const val USERINFOCHANGED = "userInfoChanged"
    }
}
