package tv.athena.crash.api

/**
 * 崩溃服务的配置.
 */
interface ICrashConfig
