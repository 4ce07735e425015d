package tv.athena.klog.api

import tv.athena.klog.hide.impl.LogImpl

/**
 * The app's logger. A line goes to logcat in debug builds and, once ILogService is started, to
 * the log file. With format arguments the message is a String.format pattern; without any it is
 * written as it is.
 */
object KLog {

    /**
     * One logger for the process; every method forwards to it.
     */
    private val logger: ILog = LogImpl()

    @JvmStatic
    fun i(tag: String, format: String, vararg args: Any?) = logger.i(tag, format, *args)

    @JvmStatic
    fun info(tag: String, format: String, vararg args: Any?) = logger.i(tag, format, *args)

    /**
     * No format arguments are passed, so a '%' in the message stays as it is. logError and
     * logException do the same.
     */
    @JvmStatic
    fun log(tag: String, message: String) = logger.i(tag, message)

    @JvmStatic
    fun d(tag: String, format: String, vararg args: Any?) = logger.d(tag, format, *args)

    @JvmStatic
    fun debug(tag: String, format: String, vararg args: Any?) = logger.d(tag, format, *args)

    @JvmStatic
    fun w(tag: String, format: String, vararg args: Any?) = logger.w(tag, format, *args)

    @JvmStatic
    fun warn(tag: String, format: String, vararg args: Any?) = logger.w(tag, format, *args)

    @JvmStatic
    fun e(tag: String, format: String, e: Throwable? = null, vararg args: Any?) = logger.e(tag, format, e, *args)

    /**
     * No Throwable: every argument goes to the format.
     */
    @JvmStatic
    fun error(tag: String, format: String, vararg args: Any?) = logger.e(tag, format, null, *args)

    @JvmStatic
    fun errorLazy(tag: String, message: () -> Any?) = logger.e(tag, message, null)

    @JvmStatic
    fun logError(tag: String, message: String) = logger.e(tag, message, null)

    @JvmStatic
    fun logException(tag: String, message: String, e: Throwable?) = logger.e(tag, message, e)
}
