/*
 * Wraps a ConfigDataProvider for one bssCode and becomes its status listener, so reads and update
 * results go through this class. Status 5 clears the count of consecutive failures. Status 6
 * raises the count and schedules a delayed provider refresh, but only while the count is below
 * maxRetryTimes.
 */
package tv.athena.config.manager

import tv.athena.config.manager.data.ConfigDataProvider
import tv.athena.config.manager.data.ConfigDataProvider.PullConfigStatusListener
import tv.athena.klog.api.KLog
import tv.athena.util.taskexecutor.CoroutinesTask

/**
 *
 * desc : 这个是对ConfigDataProvider的一个来获取配置的封装类
 */
public class ConfigMgr(private var bssCode: String) : PullConfigStatusListener {


    //  配置数据的提供者
    private var provider: ConfigDataProvider = ConfigDataProvider(bssCode)

    // 重试最大次数，那么就是去加载指定次数的接口
    private val maxRetryTimes = 0
    private var continuousFailCount = 0

    /**
     * desc   : 其中namespace="bssCode"
     */
    init {
        // Without this assignment the provider would have no listener, so onConfigUpdate would
        // never be called.
        provider.mListener = this
    }

    public fun getConfigs(): Map<String, String> {
        return provider.getConfigs()
    }

    /**
     * @see PullConfigStatusListener.onConfigUpdate
     * 状态5为更新成功，状态6为更新失败，失败时延迟重试。
     */
    override fun onConfigUpdate(status: Int) {
        when (status) {
            5 -> {
                continuousFailCount = 0
                KLog.debug("AppConfig", "Config update Success ")
            }

            6 -> {
                KLog.debug("AppConfig", "Config update Fail Count: %d ", ++continuousFailCount)
                if (continuousFailCount < maxRetryTimes) {
                    // The delay is (2 shl count) × 1000 ms. The first failure gives 4000 ms, and
                    // the second gives 8000 ms.
                    CoroutinesTask { provider.refreshConfig() }
                            // 延迟随连续失败次数指数增长
                            .runDelay((2.shl(continuousFailCount) * 1000).toLong())
                }
            }
            else -> { // nothing to do.
            }
        }
    }
}
