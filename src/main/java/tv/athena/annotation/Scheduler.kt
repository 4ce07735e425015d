/*
 * Integer thread choices for annotated work: io, main, or sync.
 */
package tv.athena.annotation

/**
 * 线程方式： io、主线程或当前线程
 */
object Scheduler {
    const val io = 0
    const val main = 1
    const val sync = 2
}
