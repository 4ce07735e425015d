package com.yy.yinfu.home.env.impl

import com.tencent.mmkv.MMKV
import com.yy.yinfu.home.api.IEnvService

/**
 * The environment the app talks to: the test servers while the stored flag "yf_env_setting" is set
 * (the same flag that GetEnv reports to Flutter and the web), the production ones otherwise.
 */
class EnvServiceImpl : IEnvService {
    override fun isDebug(): Boolean {
        // Unset, the flag reads false, so a fresh install talks to production.
        return MMKV.defaultMMKV().getBoolean("yf_env_setting", false)
    }
}
