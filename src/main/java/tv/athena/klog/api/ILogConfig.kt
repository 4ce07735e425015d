package tv.athena.klog.api

/**
 * Settings of the log files; they take effect with apply().
 */
interface ILogConfig {

    /**
     * LogInitializer sets "KLog" here before apply().
     */
    fun processTag(processTag: String): ILogConfig

    fun logLevel(level: Int): ILogConfig

    fun singleLogMaxSize(maxSize: Int): ILogConfig

    fun logPath(path: String): ILogConfig

    fun logCacheMaxSiz(maxSize: Long): ILogConfig

    fun apply()
}
