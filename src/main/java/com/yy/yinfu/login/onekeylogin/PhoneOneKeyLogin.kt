package com.yy.yinfu.login.onekeylogin

import com.yy.yinfu.common.api.unifiedconfig.BaseBizConfig

/**
 * The config center's `phone_one_key_login`: one-key login is offered when can is 1.
 */
class PhoneOneKeyLogin : BaseBizConfig {
    /**
     * Defaults to 0, so a config without this field keeps one-key login off.
     */
    var can = 0
}
