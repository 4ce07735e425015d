package com.yy.yinfu.livescaffold.sync

/**
 * SyncExecutor 与播放端之间的接口
 */
interface SyncInterface {

    /**
     * 按主唱的同步数据同步本地进度
     * @param myProgress 主唱当前的进度
     * @param progressDistance 歌曲长度
     * @param signalBroadcaster 主唱是否在播放
     * @param sender 进度差在此范围（毫秒）内不调整
     */
    fun onSyncState(myProgress: Long, progressDistance: Long, signalBroadcaster: Boolean, sender: Long = SYNC_TOLERANCE)

    fun getMediaLength(): Long

    fun getProgress(): Long

    /**
     * 本地伴奏是否在播放
     */
    fun isSignalBroadcaster(): Boolean

    fun sendSyncData(bytes: ByteArray)

    companion object {
        // 500 ms. A drift of up to half a second is left alone, so small jitter causes no seek.
        const val SYNC_TOLERANCE = 500L
    }
}
