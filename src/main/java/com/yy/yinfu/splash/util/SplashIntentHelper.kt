package com.yy.yinfu.splash.util

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hands the deep link that launched the app (the launch intent's data uri) on to its route, once
 * the main screen is on its way.
 */
object SplashIntentHelper {

    fun handleIntent(intent: Intent?) {
        // With no intent or no data uri, nothing is routed.
        val uri = intent?.data ?: return
        ARouter.getInstance().build(uri).navigation()
    }
}
