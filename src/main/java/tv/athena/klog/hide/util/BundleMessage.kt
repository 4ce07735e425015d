/*
 * Holds the fields of one log call plus a flush callback, and reuses instances through a static
 * singly linked free list capped at 50 entries. obtain pops the list head under a class-level
 * lock, or allocates a new instance when the list is empty. recycleUnchecked clears the fields and
 * pushes the instance back if there is room. A caller should stop using an instance after
 * recycling it, since a later obtain may hand it out again.
 */
package tv.athena.klog.hide.util

import tv.athena.klog.api.IKLogFlush

/**
 * @des  日志信息BundleMessage
 */
class BundleMessage {

    var level: Int = 0
    var line: Int = 0
    var fileName = ""
    var funcName = ""
    var logDir = ""
    var mmapDir = ""
    var pid: Int = 0
    var size: Int = 0
    var mid: Long = 0
    var tid: Long = 0
    var use: Boolean = false
    var what: Int = 0
    var msg = ""
    var namePrefix = ""
    var tag = ""
    var flushCallback: IKLogFlush? = null
    /**
     * Links pooled instances into the free list headed by sPool; null when unpooled or at the
     * tail.
     */
    var next: BundleMessage? = null

    private var flags: Int = 0
    private val FLAG_IN_USE = 1 shl 0
    private val MAX_POOL_SIZE = 50

    fun recycleUnchecked() {
        line = 0
        fileName = ""
        funcName = ""
        logDir = ""
        mmapDir = ""
        pid = 0
        size = 0
        mid = 0
        tid = 0
        use = false
        what = 0
        msg = ""
        namePrefix = ""
        tag = ""
        flushCallback = null

        // Locks on the class object so that obtain and recycle on different threads see a
        // consistent list head and count.
        synchronized(BundleMessage::class.java) {
            // When 50 instances are already pooled, this one is not kept and is left to the
            // garbage collector.
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool
                sPool = this
                sPoolSize++
            }
        }
    }

    companion object {
        private var sPool: BundleMessage? = null
        private var sPoolSize: Int = 0

        fun obtain(): BundleMessage {
            synchronized(BundleMessage::class.java) {
                if (sPool != null) {
                    val m = sPool
                    // Pops the head: with a pool of A then B, A is returned and B becomes the new
                    // head.
                    sPool = m!!.next
                    m.next = null
                    m.flags = 0 // clear in-use flag
                    sPoolSize--
                    return m
                }
            }
            // An empty pool means a fresh instance is allocated outside the lock.
            return BundleMessage()
        }
    }

}
