/*
 * Configures the auth and HTTP services fetched from Axis, picking the auth app id by the debug
 * flag. Each service's settings go onto its config() and are committed by apply(), so apply() must
 * stay last.
 */
package com.yy.yinfu.login

import tv.athena.auth.api.IAuthService
import tv.athena.core.axis.Axis
import tv.athena.http.api.IHttpService
import tv.athena.httpadapter.RxJava2HttpAdapterFactory
import tv.athena.klog.api.KLog

/**
 * @description 网络配置
 */
object AuthAxisConfig {

    /**
     *初始化内部参数
     */
    fun initAppConfig(isDebug: Boolean) {
        KLog.info("AuthAxisConfig", "init isDebug:" + isDebug)
        val appId = if (isDebug) "1518720153" else "1454807250"

        // Safe calls throughout: if the auth service or any setter returns null, the remaining
        // settings and apply() are skipped silently, unlike the HTTP block's !!.
        Axis.getService(IAuthService::class.java)?.apply {
            config().apply {
                setAppId(appId)?.apply {
                    setTerminalType("4")?.apply {
                        setAntiBizName("gouqiktv_andr")?.apply {
                            apply()
                        }
                    }
                }
            }
        }

        // 配置网络服务
        Axis.getService(IHttpService::class.java)!!.apply {
            config().apply {
                setConnectTimeout(10)
                useCache(false)
                setCacheMaxAge(10 * 60 * 1000)
                setCurrentRetryCount(3)
                addRequestAdapterFactory(RxJava2HttpAdapterFactory.create())
                apply()
            }
        }

    }
}
