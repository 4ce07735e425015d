package tv.athena.klog.api

/**
 * The flush callback reports whether the current log file has finished being written.
 */
interface IKLogFlush {

    /**
     * @param finish 当前log文件是否写入结束
     */
    fun callback(finish: Boolean)
}
