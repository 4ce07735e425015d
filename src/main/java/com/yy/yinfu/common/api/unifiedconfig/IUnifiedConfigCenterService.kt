package com.yy.yinfu.common.api.unifiedconfig

import io.reactivex.subjects.BehaviorSubject

/**
 * 统一配置中心: the configs of bss "yinfu-kge", fetched on login, each key's value handed to its
 * callers parsed as their class.
 */
interface IUnifiedConfigCenterService {
    fun requestUnifiedConfig(sid: Long, ssid: Long, uid: Long)

    /**
     * A BehaviorSubject replays its latest value to late subscribers.
     */
    fun <T : BaseBizConfig> queryBizConfig(key: String, classType: Class<T>): BehaviorSubject<T>
}
