package com.yy.yinfu

import android.app.Application
import android.content.pm.ApplicationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.yy.yinfu.arch.app.GlobalActivityManager
import com.yy.yinfu.arch.imageloader.GlideImageLoader
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.utils.network.NetworkUtils2
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.util.AppContext

/**
 * Starts what the app's code expects started before its first screen.
 */
class YinfuApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // First: KLog reads AppContext.isDebug when it is first used.
        AppContext.init(this, applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        Axis.getService(ILogService::class.java)
        MMKV.initialize(this)
        ARouter.init(this)
        GlobalActivityManager.INSTANCE.init(this)
        PicLoader.INSTANCE.setGlobalImageLoader(GlideImageLoader())
        NetworkUtils2.init(this)
        ApiUrlBuilder.refreshBaseUrl()
    }
}
