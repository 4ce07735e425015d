package tv.athena.klog.api

import java.io.File

/**
 * The log files service, reached through Axis.
 */
interface ILogService {

    /**
     * Its settings take effect with ILogConfig.apply().
     */
    fun config(): ILogConfig

    /**
     * The log files (.txt and .zip), newest first.
     */
    fun fileLogList(): Array<File>

    /**
     * Writes the buffered lines to the log file and returns when they are written.
     */
    fun flush()
}
