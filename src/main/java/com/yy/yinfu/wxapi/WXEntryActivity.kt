package com.yy.yinfu.wxapi

import android.app.Activity
import android.os.Bundle
import tv.athena.thirdparty.impl.wechat.WeChatLogin

/**
 * The activity WeChat answers the app through (its package's wxapi.WXEntryActivity): the answer
 * goes to WeChat's SDK with the WeChat login that sent the request as its handler, then it finishes.
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no login sender the answer is dropped.
        WeChatLogin.sender?.handleIntent(intent)
        // The activity finishes in both cases, so it never stays on screen.
        finish()
    }
}
