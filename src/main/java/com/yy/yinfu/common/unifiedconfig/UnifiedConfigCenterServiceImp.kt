/*
 * Fetches business configuration from a config-center HTTP endpoint after a successful login and
 * publishes each config entry to UI callers through per-key BehaviorSubjects. A Sly login event
 * reaches loginEvent, which calls requestUnifiedConfig; the request runs on the io scheduler and
 * the response is handled on the main thread. There the response is compared with the last good
 * result, so only new or changed entries are emitted. Callers get a subject from queryBizConfig,
 * which registers the key's parse class and at once replays any value already held in
 * currentResult. The subject map and the cached result are the state these paths share.
 */
package com.yy.yinfu.common.unifiedconfig

import android.os.Build
import com.yy.yinfu.common.api.unifiedconfig.BaseBizConfig
import com.yy.yinfu.common.api.unifiedconfig.IUnifiedConfigCenterService
import com.yy.yinfu.home.api.IEnvService
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import com.yy.yinfu.utils.AppUtils
import com.yy.yinfu.utils.DeviceUtils
import tv.athena.util.JsonUtils
import com.yy.yinfu.utils.network.NetworkUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import tv.athena.annotations.ScheduledBinding
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.ChannelUtils
import tv.athena.util.StringUtils

/**
 * 统一配置中心实现类
 * 该类主要作用是用户登录后会触发网络获取配置信息然后发送给使用相关配置的UI调用者
 */
@ServiceRegistration
class UnifiedConfigCenterServiceImp : IUnifiedConfigCenterService{

    /**
     * Last response whose result code was 0; used both to diff the next response and to replay
     * values to keys registered later.
     */
    private var currentResult : UnifiedConfigResult ?= null

    /**
     * Config key to wrapper holding the parse class and subject; entries are added only by
     * queryBizConfig and never removed here.
     */
    private val behaviorSubjectMap = HashMap<String, SubjectWrapper<out BaseBizConfig>>()

    init {
        // Registers with Sly so the generated binder can deliver LoginEvent to loginEvent.
        Sly.subscribe(this)
    }

    companion object {
        const val TAG = "UnifiedConfigCenterServiceImp"
        const val CONFIG_CENTER_URL = "https://config-center.example/"
        const val CONFIG_CENTER_TEST_URL = "https://config-center-test.example/"
        /** A setting (system property) that points the config center at another server, such as one on this machine. */
        const val URL_PROPERTY = "yinfu.configcenter.url"
    }

    /**
     * 请求配置信息
     */
    override fun requestUnifiedConfig(sid: Long, ssid: Long, uid: Long) {
        try {
            val headerMap = HashMap<String, String>()
            headerMap["sid"] = sid.toString()
            headerMap["ssid"] = ssid.toString()
            headerMap["uid"] = uid.toString()
            headerMap["Content-Type"] = "application/json;charset=utf-8"
            headerMap["Accept"] = "application/json;charset=utf-8"

            val paramMap = HashMap<String, String>()
            paramMap["bssCode"] = "yinfu-kge"
            paramMap["bssVersion"] = "0"
            paramMap["bssMode"] = "all"

            paramMap["version"] = AppUtils.getAppVersionNameWithoutSnapshot()
            paramMap["client"] = "android"
            paramMap["osVersion"] = DeviceUtils.getSDKVersionName()
            paramMap["market"] = ChannelUtils.getChannel(AppContext.getContext())
            paramMap["net"] = NetworkUtils2.getNetworkType(AppContext.getContext()).toString()
            paramMap["isp"] = NetworkUtils2.getServiceProvider(AppContext.getContext())
            paramMap["model"] = Build.MODEL //设备型号
            KLog.info(TAG, "requestUnifiedConfig sid=" + sid + " ssid=" + ssid + " uid=" + uid + ",isdebug=" + Axis.getService(IEnvService::class.java)?.isDebug())

            // Debug environments use the test endpoint; without an IEnvService the production
            // endpoint is used.
            var result : String
            result = if (Axis.getService(IEnvService::class.java) != null){
                if (Axis.getService(IEnvService::class.java)?.isDebug()!!)
                    CONFIG_CENTER_TEST_URL
                else CONFIG_CENTER_URL
            } else{
                CONFIG_CENTER_URL
            }
            // A set system property overrides whichever endpoint was chosen above.
            result = System.getProperty(URL_PROPERTY) ?: result

            HttpConfig.createClient(result).create(IBizConfigReq::class.java)
                    .requestBizConfig(headerMap, paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<UnifiedConfigResult> {
                        KLog.info(TAG, "requestUnifiedConfig success result = $it")
                        // A non-zero result code leaves currentResult and all subjects untouched.
                        if (it != null && it.result == 0) {
                            val resultTmp = it
                            if (resultTmp?.configs != null) {
                                for (entry in resultTmp.configs!!) {
                                    //设置消息等
                                    if (currentResult?.configs?.get(entry.key) == null){
                                        if (behaviorSubjectMap[entry.key] != null){
                                            sendOnNext(behaviorSubjectMap[entry.key] as SubjectWrapper<out BaseBizConfig>, entry)
                                        }
                                    }else{
                                        if (currentResult?.configs?.get(entry.key) != entry.value){
                                            if (behaviorSubjectMap[entry.key] != null){
                                                sendOnNext(behaviorSubjectMap[entry.key] as SubjectWrapper<out BaseBizConfig>, entry)
                                            }
                                        }
                                    }
                                }
                            }
                            // The whole cached result is replaced, not merged, so keys absent from
                            // this response are dropped from the cache.
                            currentResult = it
                        }
                    }, Consumer<Throwable> {
                        // Network or parsing failures are only logged; previously emitted values
                        // stay in their subjects.
                        KLog.error(TAG, "requestUnifiedConfig error result$it")
                    })
        } catch (e: Throwable) {
            KLog.error(TAG, "requestUnifiedConfig  error=$e")
        }
    }

    private fun sendMessageByKey(targetKey : String, its : UnifiedConfigResult?){
        // Does nothing when there is no cached result or its code is non-zero, which is the case
        // before the first successful request.
        if (its != null && its.result == 0) {
            if (StringUtils.isEmpty(targetKey)){
                return
            }
            var resultTmp:UnifiedConfigResult
            resultTmp = its
            if (resultTmp?.configs != null) {
                for (entry in resultTmp.configs!!) {
                    //设置消息子
                    if (targetKey == entry.key){
                        if (behaviorSubjectMap[targetKey] != null){
                            sendOnNext(behaviorSubjectMap[targetKey] as SubjectWrapper<out BaseBizConfig>, entry)
                        }
                    }
                }
            }
        }
    }

    /**
     * 分发消息给外界
     */
    private fun <B : Any> sendOnNext(behaviorSubjectTmp : SubjectWrapper<B>, entry : Map.Entry<String, String>){
        // Parses with the class given at registration; nothing is emitted if parsing
        // yields null.
        val tmp = JsonUtils.fromJson(entry.value, behaviorSubjectTmp.infoClass)
        // Without this check the subject would be handed null; a null parse result is simply
        // skipped.
        if (tmp != null) {
            behaviorSubjectTmp?.subject?.onNext(tmp)
        }
    }

    /**
     * 查询配置信息 返回相关配置信息
     * 返回分发者等待UI订阅接受配置消息
     */
    override fun <T : BaseBizConfig> queryBizConfig(key: String, classType: Class<T>): BehaviorSubject<T> {
        var result : BehaviorSubject<T>
        // A repeated key returns the existing subject; the class given on the first call remains
        // the one used for parsing.
        if (behaviorSubjectMap.containsKey(key)){
            //不增加消息只返回消息分发器
            result = behaviorSubjectMap[key]!!.subject as BehaviorSubject<T>
        }else{
            //需要增加消息
            result = BehaviorSubject.create()
            // The wrapper must be stored before replaying, because sendMessageByKey looks the
            // subject up in the map.
            behaviorSubjectMap[key] = SubjectWrapper<T>(classType, result)

            //直接返回相关的信息
            sendMessageByKey(key, currentResult)
        }
        return result
    }

    /**
     * 接收登录回调消息 请求配置表
     */
    @ScheduledBinding
    fun loginEvent(loginEvent: LoginEvent) {
        // Only the "success" key triggers a request; sid and ssid are sent as 0, and uid falls
        // back to 0 when the login service or its uid is unavailable.
        if (loginEvent?.key == "success") { //登陆成功
            requestUnifiedConfig(0,0,Axis.getService(IUserLoginInfoService::class.java)?.uid?:0)
        }
    }
}
