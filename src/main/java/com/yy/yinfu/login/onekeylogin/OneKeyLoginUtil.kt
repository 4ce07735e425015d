/*
 * Requests a unified config refresh, then queries the "phone_one_key_login" business config and
 * reports through the callback whether its can field equals 1. The callback runs once per emission
 * of that query, and not at all if the config service is absent.
 */
package com.yy.yinfu.login.onekeylogin

import com.yy.yinfu.common.api.unifiedconfig.IUnifiedConfigCenterService
import io.reactivex.functions.Consumer
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

object OneKeyLoginUtil {

    private val TAG  = "OneKeyLoginUtil"

    fun canOnekeyLogin(
        run: (can: Boolean) -> Unit
    ) {
        Axis.getService(IUnifiedConfigCenterService::class.java)?.requestUnifiedConfig(0L, 0L, 0L)
        Axis.getService(IUnifiedConfigCenterService::class.java)?.queryBizConfig("phone_one_key_login", PhoneOneKeyLogin::class.java)
            ?.also {
                it.subscribe(Consumer {
                    KLog.debug(TAG, "[zhk][canOneKeyLogin][${it.can}]")
                    // Only the value 1 counts as allowed; any other number, such as 0 or 2, gives
                    // false.
                    run.invoke(it.can == 1)

                })
            }

    }
}
