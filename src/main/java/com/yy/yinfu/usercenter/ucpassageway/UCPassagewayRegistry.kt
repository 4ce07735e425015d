package com.yy.yinfu.usercenter.ucpassageway

import com.yy.yinfu.crossplatform.api.AbstractPassagewayCreator
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.crossplatform.api.IPassagewayRegistry
import com.yy.yinfu.usercenter.certify.callback.BindPhoneCallback
import com.yy.yinfu.usercenter.ucpassageway.data.Follow4Flutter
import com.yy.yinfu.usercenter.ucpassageway.passageway.UCGenerallyPassageway

/**
 * The user center's methods (data.follow, ui.onOsBindMobileSuccess) and passageway (follow and
 * verify events) for every page, registered from the app's start.
 */
object UCPassagewayRegistry : IPassagewayRegistry {

    fun registerMethodCreator(service: ICrossPlatformPassagewayService) {
        // The user center's methods and passageway are registered under the key "usercenter".
        service.registerCreator("usercenter", UCGenerallyPassagewayCreator())
    }

    class UCGenerallyPassagewayCreator : AbstractPassagewayCreator() {
        override fun createGenerallyMethods(): MutableMap<String, INativeMethod> {
            // Each call makes fresh maps with new method instances.
            val generallyMethods: MutableMap<String, INativeMethod> = HashMap()
            // addMethod returns the creator, so the chained call fills the same map.
            addMethod(generallyMethods, Follow4Flutter())
                .addMethod(generallyMethods, BindPhoneCallback())
            return generallyMethods
        }

        override fun createGenerallyPassageway(): MutableMap<String, AbstractThirdPartPassageway> {
            val generallyPassageway: MutableMap<String, AbstractThirdPartPassageway> = HashMap()
            // The passageway map holds only UCGenerallyPassageway.
            addPassageway(generallyPassageway, UCGenerallyPassageway())
            return generallyPassageway
        }
    }
}
