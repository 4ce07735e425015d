/*
 * Forwards login events to the cross-platform proxy. The passageway subscribes itself to Sly when
 * built, turns each LoginEvent into a JSON payload, sends it while ready, and unsubscribes when
 * destroyed.
 */
package com.yy.yinfu.crossplatform.cppassageway.passageway

import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import org.json.JSONObject
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * 通用的三方管道
 */
class GenerallyThirdPartPassageway : AbstractThirdPartPassageway() {
    init {
        Sly.subscribe(this)
    }

    override fun passagewayName(): String {
        return "GenerallyThirdPartPassageway"
    }

    @ScheduledBinding
    fun loginEventListener(event: LoginEvent) {
        if (isReady()) {
            val jsonObject = JSONObject()
            jsonObject.put("loginEvent", event.key)
            // Only these two keys attach user info; for key "success" the payload carries
            // "loginEvent" and "userBaseInfo", while other keys carry only "loginEvent".
            if (event.key == "userInfoChanged" ||
                event.key == "success"
            ) {
                val userLoginService = Axis.getService(IUserLoginInfoService::class.java)
                val userInfo: String? = userLoginService?.getUserBaseInfo()?.getJSONString()
                // If the service or its base info is absent, userInfo is null and org.json's put
                // with null removes the key, so the payload keeps only "loginEvent".
                jsonObject.put("userBaseInfo", userInfo)
            }
            // The event name is "GenerallyThirdPartPassageway-login".
            proxy?.notifyEvent(passagewayName() + "-" + "login", jsonObject)
        } else {
            KLog.info(passagewayName(), "ready false")
        }
    }


    override fun destoryPassageway() {
        super.destoryPassageway()
        Sly.unSubscribe(this)
    }
}
