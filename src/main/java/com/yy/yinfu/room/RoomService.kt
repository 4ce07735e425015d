/*
 * Connects the room feature to the CIM messaging client and to the app's login events. initialize
 * must run first: it sets up CIM once per process, subscribes to Sly, starts the room managers and
 * registers room callbacks that reload or clear the template. The Sly binder then forwards each
 * LoginEvent to loginEvent. On success it opens CIM for the user's uid. On logout or kick it
 * leaves any current room and closes CIM.
 */
package com.yy.yinfu.room

import android.app.Application
import com.yy.cim.CIM
import com.yy.cim.builtin.ServiceChannel
import com.yy.cim.id.Me
import com.yy.cim.shared.log.LogcatLogger
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import com.yy.yinfu.room.api.IRoomService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.foundation.event.RoomStateEvent
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.room.hiido.HeartBeatReport
import com.yy.yinfu.room.template.TemplateSelector
import tv.athena.annotations.ScheduledBinding
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import java.util.HashSet

@ServiceRegistration
class RoomService : IRoomService {
    /**
     * Set only when this call is the one that runs CIM.init; if CIM already had an app id, it
     * stays null.
     */
    private var cimApp: Application? = null

    companion object {
        /** IM CIM 测试应用 ID */
        private const val DEV_APP_ID = 1518720153L
        /** IM CIM 商用应用 ID */
        private const val PRODUCT_APP_ID = 1454807250L
        private const val TAG = "RoomService"
    }

    private class Logger: LogcatLogger(TAG) {
        override fun log(lv: Int, msg: String?) {
            // Levels 3 to 6 map to debug, info, warn and error in turn; any other level falls back
            // to debug.
            when (lv) {
                3 -> KLog.debug(TAG, "$msg")
                4 -> KLog.info(TAG, "$msg")
                5 -> KLog.warn(TAG, "$msg")
                6 -> KLog.error(TAG, "$msg")
                else -> KLog.debug(TAG, "$msg")
            }
        }
    }

    override fun initialize(app: Application, isDebug: Boolean) {
        // The debug flag alone picks which application id is passed to CIM.init.
        val appId = if (isDebug) DEV_APP_ID else PRODUCT_APP_ID

        // CIM must be initialized before login() calls CIM.open, so this runs ahead of
        // Sly.subscribe, which enables the login events. CIM inits once a process and holds its
        // application weakly: a later start in the same process (each test's) keeps the first.
        if (CIM.appId() == null) {
            cimApp = app
            CIM.init(app, appId, Logger(), ServiceChannel(ServiceChannel.DelegateMode()))
        }

        // Subscribing after CIM.init means no login event can reach login before CIM is ready.
        Sly.subscribe(this)

        RoomServiceMgr.init()
        KtvDirectorMgr.init()

        // 注册房间总事件中心相关的事件回调
        Axis.getService(IRoomApiService::class.java)?.apply {
            registerRoomEvent(object : IRoomApiService.IRoomEvent {
                override fun onRoomAttrChangeNotify(action: String, isChange: Boolean, info: KRoomInfo) {
                    when(action){
                        "mode" -> {
                            // A null current template counts as false, so nothing is refetched
                            // when no template is loaded.
                            val isUnLoadTemplate = TemplateSelector.getCurrentTemplate()?.isUnLoadTemplate?:false
                            if(isChange && isUnLoadTemplate){
                                // Only a real mode change refetches, passing the new micMode as a
                                // string together with the room id.
                                TemplateSelector.fetchTemplate(info.micMode.toString(), info.roomId,null)
                            }
                        }
                    }
                }

                // Kicks of other members are ignored; only kickMe with an unloadable template
                // clears state.
                override fun onMemberKicked(admin: KMember, fellow: List<KMember>, reason: String, kickMe: Boolean) {
                    val isUnLoadTemplate = TemplateSelector.getCurrentTemplate()?.isUnLoadTemplate?:false
                    //被踢出去房间，清除房间设置
                    if (kickMe && isUnLoadTemplate) {
                        TemplateSelector.clear()
                        // Posted after clear, so subscribers see the template already gone.
                        Sly.postMessage(RoomStateEvent(0L, "",1))
                    }
                }

            })
        }
        initService()
    }

    /**
     * 加载房间内的模块
     */
    private fun initService() {
        // The returned services are discarded; each call only makes Axis create the module.
        Axis.getService(IMessageBehaviorService::class.java)
        Axis.getService(IFlowerService::class.java)

        // 引用心跳上报对象，使其完成初始化
        val heartBeatReport = HeartBeatReport
    }

    override fun login(uid: Long) {
        // Only this list feeds the environment, with its three entries taken in order.
        val envV = arrayListOf("public", "shared", "china")
        // 测试环境，当前未使用
        arrayListOf("test", "1", "shenzhen")
        arrayListOf("test", "2", "shenzhen")

        val env = CIM.Environment(
                envV[0],
                envV[1],
                envV[2],
                CIM.Message.FetchStrategy.Continuously
        )

        // The uid is sent with an empty set; the result is only logged, so a failed open is
        // neither retried nor reported to callers.
        CIM.open(Me(uid,  HashSet()), env, object : CIM.Completion {
            override fun onSuccess() {
                KLog.info(TAG, "[Demo] login | Success")
            }

            override fun onFailed(err: CIM.Error) {
                KLog.error(TAG, "[Demo] login | Failed: $err")

            }
        })
    }

    override fun logout() {
        CIM.close()
    }

    override fun leaveRoom(roomId: Long) {
        /* 卸载模板数据 */
        TemplateSelector.clear()
        Axis.getService(IRoomApiService::class.java)?.leave(roomId, object : IRoomCallback.Action<Long> {
            override fun onSuccess(data: Long) {
                KLog.info(TAG, "leave room success roomId = $roomId")
            }

            override fun onFail(code: Int, msg: String) {
                // A failure is logged at info level, the same as success, and the code and message
                // are dropped.
                KLog.info(TAG, "leave room fail roomId = $roomId")
            }
        })
    }

    /**
     * 退出房间并登出
     */
    private fun onUserLogout(){
        // With no room service or no current room, the id is 0 and leaveRoom is skipped, but
        // logout still closes CIM.
        val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L
        if (roomId > 0) {
            leaveRoom(roomId)
        }
        logout()
    }

    @ScheduledBinding
    fun loginEvent(event: LoginEvent) {
        // Keys are matched exactly as spelled; "logout" and "kictout" share one path and other
        // keys are ignored.
        when (event.key) {
            "success" -> {
                val userLoginService = Axis.getService(IUserLoginInfoService::class.java)
                // If the login info service is missing, login proceeds with uid 0.
                login(userLoginService?.uid ?: 0L)
            }
            "logout" -> {
                onUserLogout()
            }
            "kictout" -> {
                onUserLogout()
            }
        }
    }
}
