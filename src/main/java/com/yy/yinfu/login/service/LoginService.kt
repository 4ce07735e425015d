/*
 * Reacts to account lifecycle events from the auth library. Once authInit has subscribed the
 * service to Sly, login success, logout and kick-out each rebroadcast a LoginEvent and refresh
 * user info, the push binding and verify data. A reconnect to the network or a return to the
 * foreground retries auto-login while logged out. None of the handlers receive events before
 * authInit runs.
 */
package com.yy.yinfu.login.service

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.app.AppLifeEvent
import com.yy.yinfu.arch.app.GlobalActivityManager
import com.yy.yinfu.common.api.push.IPushService
import com.yy.yinfu.login.AuthAxisConfig
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.network.NetworkChangeEvent
import com.yy.yinfu.utils.network.NetworkState
import tv.athena.annotations.ScheduledBinding
import tv.athena.annotations.ServiceRegistration
import tv.athena.auth.api.AuthApi
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.api.event.LoginSuccessEvent
import tv.athena.auth.api.event.LogoutEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

@ServiceRegistration(ILoginService::class)
class LoginService: ILoginService {
    private val TAG = "LoginService"

    override fun authInit(isDebug: Boolean) {
        AuthAxisConfig.initAppConfig(isDebug)
        // Registers this instance's @ScheduledBinding handlers with Sly; until this call none of
        // the handlers below are invoked.
        Sly.subscribe(this)
    }

    override fun logout() {
        AuthApi.logout()
    }

    @ScheduledBinding
    fun loginEvent(event: LoginSuccessEvent){
        KLog.debug(TAG, "LoginSuccessEvent uid:${event.userId}")
        Sly.postMessage(LoginEvent("success"))
        Axis.getService(IUserLoginInfoService::class.java)?.updateUserBaseInfo()
        Axis.getService(IPushService::class.java)?.bindUid(event.userId.toString())
        Axis.getService(IVerifyService::class.java)?.updateMassage()
    }

    @ScheduledBinding
    fun loginEvent(event: LogoutEvent){
        KLog.debug(TAG, "LogoutEvent")
        Sly.postMessage(LoginEvent("logout"))
        Axis.getService(IUserLoginInfoService::class.java)?.updateUserBaseInfo()
        // The uid to unbind comes from AuthModel.lastLoginUid, since LogoutEvent carries no uid
        // here.
        Axis.getService(IPushService::class.java)?.unBindUid(AuthModel.lastLoginUid.toString())
        Axis.getService(IVerifyService::class.java)?.clearMassage()
    }

    @ScheduledBinding
    fun loginEvent(event: KickOutEvent){
        KLog.debug(TAG, "KickOutEvent")
        Sly.postMessage(LoginEvent("kictout"))
        Axis.getService(IUserLoginInfoService::class.java)?.updateUserBaseInfo()
        // Opens the login screen in a fresh task: NEW_TASK together with CLEAR_TASK clears the
        // existing activity stack, so Back cannot return to screens of the kicked session.
        ARouter.getInstance()
            .build("/Login/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        ToastUtils.showLong(getKickErrMessage(event.code))
        Axis.getService(IPushService::class.java)?.unBindUid(AuthModel.lastLoginUid.toString())
        Axis.getService(IVerifyService::class.java)?.clearMassage()
    }

    /**
     * Maps a kick code to the toast text. Code 1003 gives the account-ban message; any other code,
     * for example 0, gives the logged-in-elsewhere message.
     */
    private fun getKickErrMessage(code: Int):String{
        return when(code){
            1003 -> {//用户账号封禁
                "您已涉嫌违规被封号，有疑问请联系客服：4000000000"
            }
            else -> {//默认,账号被抢
                "你的账号已在其它地方登录"
            }
        }
    }

    @ScheduledBinding
    fun onNetworkChange(event: NetworkChangeEvent) {
        // Auto-login is retried only when the new state is CONNECTED and no session is active; any
        // other state, or an active session, does nothing.
        if (event.state == NetworkState.CONNECTED && AuthModel.isLogin.not()){
            AuthApi.autoLogin()
        }
    }

    @ScheduledBinding
    fun appLifeEvent(event: AppLifeEvent){
        // Handles only the ON_FRONT key while logged out. Auto-login is skipped if the foreground
        // activity's class name contains SplashActivity or LoginActivity; for example,
        // "login.LoginActivity" matches, so nothing starts.
        if (event.key == AppLifeEvent.ON_FRONT && AuthModel.isLogin.not()){
            val activityName = GlobalActivityManager.getActivity().localClassName
            if(!activityName.contains("SplashActivity") && !activityName.contains("LoginActivity")){
                AuthApi.autoLogin()
            }
        }
    }
}
