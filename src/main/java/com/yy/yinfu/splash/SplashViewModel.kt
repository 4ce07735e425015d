/*
 * Routes the user away from the splash screen: after a 1500 ms delay on the main thread it asks
 * the login service obtained through Axis whether the user is logged in. It then opens the main or
 * login screen with a fade transition and finishes the splash activity.
 */
package com.yy.yinfu.splash

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.R
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.splash.util.SplashIntentHelper
import tv.athena.core.axis.Axis

class SplashViewModel(app: Application) : ActivityViewModel(app) {

    fun startCountDownAndJoinToMain(activity: Activity) {
        // The Handler is bound to the main looper, so joinToMain always runs on the UI thread even
        // if this method is called from another thread.
        Handler(Looper.getMainLooper()).postDelayed({
            joinToMain(activity)
        }, 1500)
    }

    fun joinToMain(activity: Activity) {
        // A missing login service is not treated as logged out; it throws here before any
        // navigation or finish happens.
        val isLogined =
            Axis.getService(IUserLoginInfoService::class.java)?.isLogined() ?: throw NullPointerException()
        if (isLogined) {
            ARouter.getInstance()
                .build("/Main/MainActivity")
                .withTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
                .navigation(activity)
            // The launch intent is handed on only on the logged-in path, after the main screen has
            // been requested.
            SplashIntentHelper.handleIntent(activity.intent)
        } else {
            ARouter.getInstance()
                .build("/Login/LoginActivity")
                .withTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
                .navigation(activity)
        }
        // Finishing on both paths means back navigation never returns to the splash screen.
        activity.finish()
    }
}
