package com.yy.yinfu

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/**
 * Starts what the app's code expects started before its first screen.
 */
class YinfuApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ARouter.init(this)
    }
}
