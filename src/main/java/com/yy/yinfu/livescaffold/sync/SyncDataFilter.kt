/*
 * Decides whether a received sync packet should be applied, returning 0 to accept or a negative
 * reason code. Checks run in order: checksum, ordering against the last accepted packet,
 * own-broadcaster role, lead-singer sender, and progress within length; only an accepted packet
 * updates the remembered packet and sender.
 */
package com.yy.yinfu.livescaffold.sync

import tv.athena.klog.api.KLog

internal class SyncDataFilter {

    companion object {
        private const val TAG = "SyncDataFilter"
    }

    private var mLastSyncData: SyncData? = null
    private var mLastBroadcaster: String = ""

    /**
     * 返回0表示通过，负数表示需要忽略的原因
     */
    internal fun filter(
        youAreSignalBroadcaster: Boolean,
        x: SyncData,
        fromWho: String,
        currentLeadSingerUid: String
    ): Int {
        // 先看看checkSum还是不是正确的
        if (x.checkSum != x.realTimeChecksum()) {
            KLog.log(
                TAG,
                "filter() checksum failed, from struct is ${x.checkSum} but in effect is ${x.realTimeChecksum()}. Ignore it."
            )
            return -1
        }
        // 找到前一个指令并比对sessionId（如果sessionId变了，说明前一个不可信）
        val lastSyncData = mLastSyncData
        // A packet whose seq is not above the last accepted one is rejected only when sender and
        // session both match; a new session or sender restarts ordering.
        if (lastSyncData != null
            && mLastBroadcaster == fromWho
            && lastSyncData.session == x.session
            && lastSyncData.seq >= x.seq
        ) {
            // 如果seq小的就过滤掉
            KLog.log(TAG, "filter() Out of order. Ignore it.")
            return -2
        }

        if (youAreSignalBroadcaster) {
            return -3
        }

        if (fromWho != currentLeadSingerUid) {
            KLog.log(TAG, "filter() Not from lead singer. Ignore it.")
            return -4
        }

        if (x.mediaProgress >= x.mediaLength) {
            KLog.log(TAG, "filter() Media progress is out of length.")
            return -5
        }

        this.mLastSyncData = x
        this.mLastBroadcaster = fromWho

        return 0
    }
}
