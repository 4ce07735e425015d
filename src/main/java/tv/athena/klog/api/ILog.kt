package tv.athena.klog.api

/**
 * The logger that KLog hands its lines to.
 */
interface ILog {

    /**
     * The message is given as a function rather than a string.
     */
    fun v(tag: String, message: () -> Any?)

    fun v(tag: String, format: String, vararg args: Any?)

    fun i(tag: String, format: String, vararg args: Any?)

    fun d(tag: String, format: String, vararg args: Any?)

    fun w(tag: String, format: String, vararg args: Any?)

    fun e(tag: String, message: () -> Any?, e: Throwable?)

    /**
     * The Throwable comes before the format arguments here.
     */
    fun e(tag: String, format: String, e: Throwable?, vararg args: Any?)
}
