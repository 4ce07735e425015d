/*
 * Forwards follow, unfollow and verification events from the Sly bus to the cross-platform proxy
 * as JSON notifications. The object subscribes itself when constructed and unsubscribes in
 * destoryPassageway, so events reach it only between those calls. The generated binder routes each
 * event type to a handler here. Follow and unfollow share one event name and differ only in the
 * operation field (1 or 2), and both are dropped unless isReady() is true and the result is 0.
 */
package com.yy.yinfu.usercenter.ucpassageway.passageway

import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.usercenter.api.event.VerifySuccessEvent
import org.json.JSONObject
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class UCGenerallyPassageway : AbstractThirdPartPassageway() {


    override fun passagewayName(): String {

        return "UCGenerallyPassageway"

    }
    init {
        Sly.subscribe(this)
    }
    @ScheduledBinding
    fun followEvent(event: FollowEvent) {
        if (isReady()) {
            if (event.result == 0) {
                val paramObj = JSONObject()
                // sendUid is the logged-in user's uid; targetUid is the user acted on.
                paramObj.put("sendUid", Axis.getService(IUserLoginInfoService::class.java)?.getUid())
                paramObj.put("targetUid", event.uid)
                paramObj.put("operation", 1)
                paramObj.put("status", event.status)
                // With this class's name the event is "UCGenerallyPassageway-follow".
                proxy?.notifyEvent("${passagewayName()}-follow", paramObj)
            }
        } else {
            KLog.info(passagewayName(), "ready false")
        }
    }

    /**
     * Overload of followEvent chosen for UnFollowEvent; the binder's cast decides which one runs.
     */
    @ScheduledBinding
    fun followEvent(event: UnFollowEvent) {
        if (isReady()) {
            if (event.result == 0) {
                val paramObj = JSONObject()
                paramObj.put("sendUid", Axis.getService(IUserLoginInfoService::class.java)?.getUid())
                paramObj.put("targetUid", event.uid)
                paramObj.put("operation", 2)
                paramObj.put("status", event.status)
                proxy?.notifyEvent("${passagewayName()}-follow", paramObj)
            }
        } else {
            KLog.info(passagewayName(), "ready false")
        }
    }

    /**
     * Unlike the follow handlers, this one checks neither isReady() nor a result code.
     */
    @ScheduledBinding
    fun verifyEvent(event: VerifySuccessEvent) {
        val paramObj = JSONObject()
        paramObj.put("type", event.type)
        proxy?.notifyEvent("${passagewayName()}-verify", paramObj)
    }

    override fun destoryPassageway() {
        // The base teardown runs before the subscription is removed.
        super.destoryPassageway()
        Sly.unSubscribe(this)
    }
}
