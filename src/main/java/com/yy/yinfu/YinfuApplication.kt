package com.yy.yinfu

import android.app.Application
import android.content.pm.ApplicationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.OnStatisListener
import com.yy.hiidostatis.api.StatisOption
import com.yy.yinfu.arch.app.GlobalActivityManager
import com.yy.yinfu.arch.imageloader.GlideImageLoader
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.common.api.push.IPushService
import com.yy.yinfu.home.api.IOfficialAssistantService
import com.yy.yinfu.home.find.api.SingingTogether
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.common.api.unifiedconfig.IUnifiedConfigCenterService
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.room.api.IRoomService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.usercenter.ucpassageway.UCPassagewayRegistry
import com.yy.yinfu.utils.network.NetworkMonitor
import com.yy.yinfu.utils.network.NetworkUtils2
import tv.athena.auth.api.AuthModel
import tv.athena.config.manager.AppConfig
import tv.athena.core.axis.Axis
import tv.athena.crash.api.ICrashService
import tv.athena.feedback.api.IFeedbackService
import tv.athena.hiido.api.IHiidoService
import tv.athena.klog.api.ILogService
import tv.athena.share.impl.ShareImpl
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.ThirdPartyImpl
import tv.athena.util.AppContext
import tv.athena.util.ContextUtil

/**
 * Starts what the app's code expects started before its first screen.
 */
class YinfuApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Infix and binds tighter than !=, so this is (flags and FLAG_DEBUGGABLE) != 0.
        val isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // First: KLog reads AppContext.isDebug when it is first used.
        AppContext.init(this, isDebug)
        // A service missing from Axis makes the ?. calls below skip their step quietly, so the
        // later steps still run.
        Axis.getService(ILogService::class.java)
        // registers the log flush receiver of this process
        Axis.getService(IFeedbackService::class.java)
        MMKV.initialize(this)
        ARouter.init(this)
        GlobalActivityManager.INSTANCE.init(this)
        PicLoader.INSTANCE.setGlobalImageLoader(GlideImageLoader())
        NetworkUtils2.init(this)
        ApiUrlBuilder.refreshBaseUrl()
        // the app id of the build type, as login and the service channel use it
        Axis.getService(ICrashService::class.java)?.start(if (isDebug) "1518720153" else "1454807250",
            Axis.getService(IHiidoService::class.java)?.getDeviceId() ?: "")
        // The listener reads AuthModel.uid each time the SDK asks, so it follows login and logout.
        HiidoSDK.instance().appStartLaunchWithAppKey(this, StatisOption(), OnStatisListener { AuthModel.uid })
        HiidoSDK.instance().registerActivityLifecycleMonitor(this)
        // the service channel, before login's auto login uses it
        Axis.getService(ITransmitService::class.java)?.initialize(isDebug, this)
        // the sing-together invites the service channel brings
        SingingTogether.regsiterSingingService()
        // the official assistant's messages the service channel brings
        Axis.getService(IOfficialAssistantService::class.java)?.notifyAssistantMessage()
        // the config center, which requests its configs on each login
        Axis.getService(IUnifiedConfigCenterService::class.java)
        // push, whose account login binds
        Axis.getService(IPushService::class.java)?.initPush(this, ContextUtil.getVersion(this).getVersionName())
        // the rooms: CIM over the service channel, opened and closed with login's events
        Axis.getService(IRoomService::class.java)?.initialize(this, isDebug)
        // login and the http setup (AuthAxisConfig)
        Axis.getService(ILoginService::class.java)?.authInit(isDebug)
        AppConfig.init("yinfu-kge")
        ShareImpl.start()
        Axis.getService(IShareService::class.java)?.shareInit()
        // Only QQ and WeChat are set up for third-party login and sharing.
        ThirdPartyImpl.start(mutableListOf(ThirdPartyProduct.QQ, ThirdPartyProduct.WECHAT))
        // the pages' bridge: its service registers the global methods, then the user center's
        Axis.getService(ICrossPlatformPassagewayService::class.java)?.let { UCPassagewayRegistry.registerMethodCreator(it) }
        // a reconnect while logged out logs in again (LoginService)
        NetworkMonitor.instance().register(this)
    }
}
