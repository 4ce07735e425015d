package tv.athena.crash.api

/**
 * 崩溃上报服务, 通过 Axis 获取.
 */
interface ICrashService {

    fun config(): ICrashConfig

    /**
     * 开始记录崩溃和 ANR; 只有第一次调用生效.
     */
    fun start(crashAppid: String, imei: String)
}
