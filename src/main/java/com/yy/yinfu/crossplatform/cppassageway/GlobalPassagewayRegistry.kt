/*
 * Registers, under the name "crossplatform_global", a creator that builds the global native-method
 * table and the passageway table. Until registerMethodCreator runs, the service has no creator
 * from this object. Each create call fills a new HashMap with newly constructed instances, so
 * tables from separate calls share no method or passageway objects.
 */
package com.yy.yinfu.crossplatform.cppassageway

import com.yy.yinfu.crossplatform.api.AbstractPassagewayCreator
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.crossplatform.api.IPassagewayRegistry
import com.yy.yinfu.crossplatform.cppassageway.data.DataNativeMethod
import com.yy.yinfu.crossplatform.cppassageway.data.GetEnv
import com.yy.yinfu.crossplatform.cppassageway.data.GetOTP
import com.yy.yinfu.crossplatform.cppassageway.data.GetUserInfo
import com.yy.yinfu.crossplatform.cppassageway.data.HiidoReportEvent
import com.yy.yinfu.crossplatform.cppassageway.data.Log4Flutter
import com.yy.yinfu.crossplatform.cppassageway.data.ReportApi
import com.yy.yinfu.crossplatform.cppassageway.data.UpdateUserBaseInfo
import com.yy.yinfu.crossplatform.cppassageway.data.VerifyApi
import com.yy.yinfu.crossplatform.cppassageway.data.WebLogEvent
import com.yy.yinfu.crossplatform.cppassageway.passageway.GenerallyThirdPartPassageway
import com.yy.yinfu.crossplatform.cppassageway.passageway.SecondGenerallyThirdPartPassageway
import com.yy.yinfu.crossplatform.cppassageway.ui.NativeGoto
import com.yy.yinfu.crossplatform.cppassageway.ui.OpenImagePicker
import com.yy.yinfu.crossplatform.cppassageway.ui.ShowShareDialog
import com.yy.yinfu.crossplatform.cppassageway.ui.ToastApi
import com.yy.yinfu.crossplatform.cppassageway.ui.UiNativeMethod
import com.yy.yinfu.room.flower.SendFlowerMethod
import tv.athena.klog.api.KLog

object GlobalPassagewayRegistry : IPassagewayRegistry {

    /**
     * Registration goes only through registerCreator, and the log line records that it ran.
     */
    fun registerMethodCreator(service: ICrossPlatformPassagewayService) {
        service.registerCreator("crossplatform_global", GlobalGenerallyPassagewayCreator())
        KLog.info("GlobalPassagewayRegistry", "registerMethodCreator crossplatform_global")
    }

    class GlobalGenerallyPassagewayCreator : AbstractPassagewayCreator() {
        /**
         * The chain works because addMethod returns an object that exposes addMethod again. The
         * listed order is only the insertion order, which a HashMap does not keep.
         */
        override fun createGenerallyMethods(): MutableMap<String, INativeMethod> {
            val generallyMethods: MutableMap<String, INativeMethod> = HashMap()
            addMethod(generallyMethods, NativeGoto())
                .addMethod(generallyMethods, GetOTP())
                .addMethod(generallyMethods, GetEnv())
                .addMethod(generallyMethods, UiNativeMethod())
                .addMethod(generallyMethods, GetUserInfo())
                .addMethod(generallyMethods, Log4Flutter())
                .addMethod(generallyMethods, UpdateUserBaseInfo())
                .addMethod(generallyMethods, WebLogEvent())
                .addMethod(generallyMethods, ShowShareDialog())
                .addMethod(generallyMethods, ToastApi())
                .addMethod(generallyMethods, OpenImagePicker())
                .addMethod(generallyMethods, DataNativeMethod())
                .addMethod(generallyMethods, HiidoReportEvent())
                .addMethod(generallyMethods, VerifyApi())
                .addMethod(generallyMethods, ReportApi())
                .addMethod(generallyMethods, SendFlowerMethod())
            // The map is returned mutable, so the caller can add or remove entries after creation.
            return generallyMethods
        }

        /**
         * Both passageways are constructed here on every call, so state such as the ready flag
         * starts fresh in each map rather than carrying over from earlier ones.
         */
        override fun createGenerallyPassageway(): MutableMap<String, AbstractThirdPartPassageway> {
            val generallyPassageway: MutableMap<String, AbstractThirdPartPassageway> = HashMap()
            addPassageway(generallyPassageway, GenerallyThirdPartPassageway())
            addPassageway(generallyPassageway, SecondGenerallyThirdPartPassageway())
            return generallyPassageway
        }
    }
}
