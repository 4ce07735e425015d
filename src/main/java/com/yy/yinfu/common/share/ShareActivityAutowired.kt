/*
 * Copies the six string extras of a ShareActivity's launching intent into its same-named fields
 * when ShareActivity.onCreate calls ARouter's inject. The serialization service is looked up on
 * every call, but none of these string fields use it.
 */
package com.yy.yinfu.common.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a ShareActivity throws ClassCastException here.
        val substitute = target as ShareActivity
        substitute.shareApp = substitute.intent.getStringExtra("shareApp")
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.description = substitute.intent.getStringExtra("description")
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.imageUrl = substitute.intent.getStringExtra("imageUrl")
        substitute.successToast = substitute.intent.getStringExtra("successToast")
    }
}
