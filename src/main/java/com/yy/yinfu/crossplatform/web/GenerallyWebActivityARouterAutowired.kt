/*
 * Copies the intent's string extras named currentUrl and jsonParam into the matching
 * GenerallyWebActivity fields. The activity's own ARouter inject call reaches this class. A
 * missing extra leaves its field null.
 */
package com.yy.yinfu.crossplatform.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GenerallyWebActivity$$ARouter$$Autowired`: ISyringe {
    //<editor-fold defaultstate="collapsed" desc="变量控制">
    private var serializationService: SerializationService? = null
    //</editor-fold>

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val activity:GenerallyWebActivity = target as GenerallyWebActivity
        activity.currentUrl = activity.intent.getStringExtra("currentUrl")
        activity.jsonParam = activity.intent.getStringExtra("jsonParam")
    }
}
