/*
 * Fetches ARouter's SerializationService into a field, then sets FeedbackActivity.type from the
 * launching intent's type string extra, which is null when the extra is absent.
 */
package com.yy.yinfu.common.feedback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as FeedbackActivity

        target.type = target.getIntent().getStringExtra("type")
    }
}
