/*
 * Holds one bssCode's configuration and keeps it current. The first refresh reads the local cache,
 * and then, whether that succeeds or fails, asks the cloud for the full set; later refreshes go
 * straight to the cloud. mCurStatus records which step is running, so refreshConfig will not start
 * a new round while a request is outstanding, and each finished step is reported to mListener.
 * Every response is merged by combineConfig, which posts a ConfigChangedEvent naming the keys that
 * changed.
 */
package tv.athena.config.manager.data

import android.os.SystemClock
import android.support.annotation.IntDef
import tv.athena.annotations.ScheduledBinding
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.TimeUnits
import java.util.Arrays
import java.util.LinkedList

/**
 * @Description AppConfig Cache And Cloud Switch, Sched Event Bind
 *
 */
class ConfigDataProvider(
    var bssCode: String,
    var mListener: PullConfigStatusListener? = null
) {

    companion object {
        const val STATUS_INIT = 0
        const val STATUS_REQ_CACHE = 1
        const val STATUS_CACHE_SUCCESS = 2
        const val STATUS_CACHE_FAILED = 3

        const val STATUS_REQ_CLOUD = 4
        const val STATUS_CLOUD_SUCCESS = 5
        const val STATUS_CLOUD_FAILED = 6
    }

    private var params: Map<String, String>? = null
    private var extendInfo: String? = null

    private var mCacheSource: IDataSource = ConfigCacheSource()
    private var mCloudSource: IDataSource = ConfigCloudSource()
    /**
     * Updated in place by combineConfig rather than replaced, so its fields are what getConfigs
     * and the next cloud request read.
     */
    private var mConfigResponse = ConfigResponse(bssCode = bssCode)

    @Status
    private var mCurStatus = STATUS_INIT

    /**
     * Monotonic time of the last accepted refresh, with 0 at the start. Because elapsedRealtime
     * counts from boot, a refresh within the device's first minute of uptime is still throttled.
     */
    private var mLastRefreshConfigTime: Long = 0

    init {
        // Subscribes this instance to Sly, which delivers RefreshConfigEvent to
        // onRefreshConfigEvent.
        Sly.subscribe(this)
    }

    @ScheduledBinding
    fun onRefreshConfigEvent(refreshConfigEvent: RefreshConfigEvent) {
        KLog.i("AppConfig", "receive RefreshConfigEvent! ")
        refreshConfig()
    }

    fun refreshConfig() {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        val deltaMillis = currentTimeMillis - mLastRefreshConfigTime;
        // Refreshes are throttled to one per minute. For example, if the last accepted refresh was
        // at 100000 ms and now is 130000 ms, delta is 30000 and the call returns.
        if (deltaMillis < TimeUnits.Minutes.toMillis(1L)) {
            KLog.i("AppConfig", "refresh too frequently! ")
            return
        } else {
            // The timestamp is taken before the state check, so a call that is refused below as
            // in-flight still starts a new one-minute window.
            mLastRefreshConfigTime = currentTimeMillis
        }
        if (STATUS_INIT == mCurStatus) {
            requestCacheConfig()
        } else if (mCurStatus > STATUS_REQ_CLOUD) {
            requestCloudConfig("all")
        } else {
            KLog.i("AppConfig", "state invalid! is requesting, Status: $mCurStatus")
        }
    }

    /**
     * Empty until the cache or the cloud has answered.
     */
    fun getConfigs(): Map<String, String> {
        return mConfigResponse.configs
    }

    private fun requestCacheConfig() {
        KLog.i("AppConfig", "request Cache config Start: $bssCode")
        mCurStatus = STATUS_REQ_CACHE
        //请求缓存

        ConfigRequest().apply {
            this.bssCode = this@ConfigDataProvider.bssCode
            // The cache is asked with version 0, whereas cloud requests send the version already
            // held.
            this.bssVersion = 0
            this.extendInfo = this@ConfigDataProvider.extendInfo
            this.params = this@ConfigDataProvider.params
        }.also {
            mCacheSource.getConfigs(it,
                { response ->
                    //缓存请求成功
                    combineConfig(response)
                    updateStatus(STATUS_CACHE_SUCCESS)
                    KLog.d("AppConfig", "request cache config Success: $bssCode ")
                    // Cache success and cache failure both go on to a full cloud request, so the
                    // cache serves values only until the cloud answers.
                    requestCloudConfig("all")
                },
                { e ->
                    KLog.d("AppConfig", "request cache config Failed: $bssCode  ${e ?: ""}")
                    requestCacheFaile()
                })
        }
    }

    private fun requestCacheFaile() {
        updateStatus(STATUS_CACHE_FAILED)
        //开始请求全量配置
        requestCloudConfig("all")
    }

    private fun requestCloudConfig(bssMode: String) {
        KLog.i("AppConfig", "request cloud config Start: $bssCode Mode: $bssMode")
        val bssVersion = mConfigResponse.bssVersion
        ConfigRequest().apply {
            this.extendInfo = this@ConfigDataProvider.extendInfo
            this.params = this@ConfigDataProvider.params
            this.bssCode = this@ConfigDataProvider.bssCode
            this.bssVersion = bssVersion
            this.bssMode = bssMode
        }.also {
            // Set directly rather than through updateStatus, so the listener is never told about
            // the requesting state.
            mCurStatus = STATUS_REQ_CLOUD
            mCloudSource.getConfigs(it,
                { response ->
                    //全量配置请求成功，更新内存配置，然后缓存
                    combineConfig(response)
                    //请求成功 写入缓存
                    mCacheSource.updateConfigs(mConfigResponse)
                    // Runs after combineConfig and the cache write, so the listener hears of
                    // success only once the new values are readable and stored.
                    updateStatus(STATUS_CLOUD_SUCCESS)
                    KLog.d("AppConfig", "request cloud config Success: $bssCode ")
                },
                { e ->
                    KLog.d("AppConfig", "request cloud config Failed: ${e ?: ""}")

                    requestCloundFaile()
                })
        }
    }

    private fun requestCloundFaile() {
        // Clears the throttle so that a failed cloud round can be retried at once instead of
        // waiting a minute.
        mLastRefreshConfigTime = 0
        updateStatus(STATUS_CLOUD_FAILED)
    }


    private fun updateStatus(@Status status: Int) {
        mCurStatus = status
        mListener?.onConfigUpdate(mCurStatus)
    }

    // 更新配置，并且计算差集派发事件
    @Synchronized
    private fun combineConfig(newConfig: ConfigResponse) {
        // Snapshot of the current response, taken before its fields are overwritten, so the diff
        // compares old values against new ones.
        val oldResponse = ConfigResponse(mConfigResponse)
        mConfigResponse.result = newConfig.result
        mConfigResponse.configs = newConfig.configs
        mConfigResponse.deletes = newConfig.deletes
        mConfigResponse.extendInfo = newConfig.extendInfo
        mConfigResponse.bssCode = newConfig.bssCode
        mConfigResponse.bssMode = newConfig.bssMode
        mConfigResponse.bssVersion = newConfig.bssVersion
        notifyChangedConfig(oldResponse, mConfigResponse)
    }

    /**
     * 派发变更了的 配置
     * @param oldConfigResp
     * @param newConfigResp
     */
    @Synchronized
    private fun notifyChangedConfig(oldConfigResp: ConfigResponse, newConfigResp: ConfigResponse) {

        val newConfigs = newConfigResp.configs
        val oldConfigs = oldConfigResp.configs
        val changedKeys =  LinkedList<String>()

        // A key counts as changed when it is new or its value differs. For example, old {a=1,b=2}
        // and new {a=1,b=3,c=4} give [b, c].
        newConfigs.forEach { (key, value) ->
            if (value != oldConfigs[key]) {
                changedKeys.add(key)
            }
        }

        // Old keys that the new map lacks are the removed ones. For example, old {a=1} and new {}
        // give removed [a], which is appended to the changed list.
        val deletes = oldConfigs.keys
        deletes.removeAll(newConfigs.keys)
        deletes.forEach {
            KLog.i("AppConfig"," Config Removed! Key %s ",it)
        }
        changedKeys.addAll(deletes)
        if(changedKeys.isEmpty()){
            KLog.i("AppConfig"," Config update! But no configs changed!")
            return
        }
        KLog.i("AppConfig","Config update! changedKeys  ${Arrays.toString(changedKeys.toTypedArray())}")
        // One event per merge carries every changed or removed key for this bssCode.
        Sly.postMessage(
            ConfigChangedEvent(bssCode, changedKeys)
        )
    }

    interface PullConfigStatusListener {
        /**
         * @param status ConfigDataProvider#Status
         */
        fun onConfigUpdate(status: Int)
    }

    /**
     * Source-only annotation that restricts Int parameters and fields to the seven status
     * constants for lint checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        STATUS_INIT,  // 初始

        STATUS_REQ_CACHE,  // 正在请求缓存
        STATUS_CACHE_SUCCESS,  // 请求缓存成功
        STATUS_CACHE_FAILED,  // 请求缓存失败

        STATUS_REQ_CLOUD,  // 正在请求云端配置
        STATUS_CLOUD_SUCCESS,  // 请求云端配置成功
        STATUS_CLOUD_FAILED
    )
    internal annotation class Status
}
