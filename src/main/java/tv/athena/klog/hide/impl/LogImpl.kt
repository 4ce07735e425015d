/*
 * Sends each log call to Android logcat when debug is on and to LogWriter when the configured
 * level allows it. isDebug controls only the logcat copy. shouldLog, which reads LogConfig's level
 * on every call, controls only the LogWriter copy. Warn and error calls bypass shouldLog, so they
 * always reach LogWriter. The message lambda or format string is evaluated separately for each
 * output, which means it can run twice per call.
 */
package tv.athena.klog.hide.impl

import android.util.Log
import tv.athena.klog.api.ILog
import tv.athena.klog.api.LogLevel
import tv.athena.klog.hide.writer.LogWriter
import tv.athena.util.AppContext
import tv.athena.util.common.StringFormatter

class LogImpl : ILog {
    /**
     * Read once per instance, so a later change to AppContext.isDebug does not affect an existing
     * LogImpl.
     */
    private var isDebug = AppContext.isDebug
    /**
     * Only verbose, debug and info are filtered: each is dropped when the configured level is
     * above it. For example, with the level set to info, v and d are dropped and i passes. Any
     * other priority returns true.
     */
    private fun shouldLog(priority: Int): Boolean {
        var enableOutput = true
        val logLevel = LogConfig.getLogLevel()
        if (priority == LogLevel.verbose()) {
            if (logLevel > LogLevel.verbose()) {
                enableOutput = false
            }
        } else if (priority == LogLevel.debug()) {
            if (logLevel > LogLevel.debug()) {
                enableOutput = false
            }
        } else if (priority == LogLevel.info()) {
            if (logLevel > LogLevel.info()) {
                enableOutput = false
            }
        }
        return enableOutput
    }

    /**
     * message() is invoked once for logcat and once more for the writer, so any side effects it
     * has can happen twice.
     */
    override fun v(tag: String, message: () -> Any?) {
        if (isDebug) {
            Log.v(tag, "${message()}")
        }
        if (shouldLog(LogLevel.verbose())) {
            val currentThread = Thread.currentThread()
            LogWriter.verbose(tag, "", "", 0, currentThread.id, "${message()}")
        }
    }

    override fun v(tag: String, format: String, vararg args: Any?) {
        if (isDebug) {
            Log.v(tag, StringFormatter.format(format, *args))
        }
        if (shouldLog(LogLevel.verbose())) {
            val currentThread = Thread.currentThread()
            LogWriter.verbose(tag, "", "", 0, currentThread.id, StringFormatter.format(format, *args))
        }
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        if (isDebug) {
            Log.i(tag, StringFormatter.format(format, *args))
        }
        if (shouldLog(LogLevel.info())) {
            val currentThread = Thread.currentThread()
            LogWriter.info(tag, "", "", 0, currentThread.id, StringFormatter.format(format, *args))
        }
    }

    override fun d(tag: String, format: String, vararg args: Any?) {
        if (isDebug) {
            Log.d(tag, StringFormatter.format(format, *args))
        }
        if (shouldLog(LogLevel.debug())) {
            val currentThread = Thread.currentThread()
            LogWriter.debug(tag, "", "", 0, currentThread.id, StringFormatter.format(format, *args))
        }
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        if (isDebug) {
            Log.w(tag, StringFormatter.format(format, *args))
        }
        // No shouldLog check is made here, so warnings are written whatever level is configured.
        val currentThread = Thread.currentThread()
        LogWriter.warn(tag, "", "", 0, currentThread.id, StringFormatter.format(format, *args))
    }

    override fun e(tag: String, message: () -> Any?, e: Throwable?) {
        if (isDebug) {
            Log.e(
                tag, if (e != null) {
                    "${message()} \nException occurs at ${Log.getStackTraceString(e)} \n"
                } else {
                    "${message()}"
                }
            )
        }
        val currentThread = Thread.currentThread()
        // The same text is built a second time for the writer, calling message() again.
        LogWriter.error(
            tag, "", "", 0, currentThread.id, if (e != null) {
                "${message()} \nException occurs at ${Log.getStackTraceString(e)} \n"
            } else {
                "${message()}"
            }
        )
    }

    override fun e(tag: String, format: String, e: Throwable?, vararg args: Any?) {
        if (isDebug) {
            Log.e(
                tag, if (e != null) {
                    // The stack trace is appended after formatting, so any '%' in it is kept as
                    // plain text.
                    StringFormatter.format(format, *args) + " \nException occurs at ${Log.getStackTraceString(e)}"
                } else {
                    // When there is no throwable, args are still applied to the format.
                    StringFormatter.format(format, *args)
                }
            )
        }
        val currentThread = Thread.currentThread()
        LogWriter.error(
            tag, "", "", 0, currentThread.id, if (e != null) {
                StringFormatter.format(format, *args) + " \nException occurs at ${Log.getStackTraceString(e)}"
            } else {
                StringFormatter.format(format, *args)
            }
        )
    }
}
