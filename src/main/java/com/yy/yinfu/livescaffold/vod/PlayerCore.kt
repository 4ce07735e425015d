package com.yy.yinfu.livescaffold.vod

import com.yy.yinfu.livescaffold.sync.SyncInterface

/**
 * MV 视频播放器，画面在一个 TextureView 上
 */
internal interface PlayerCore {

    /**
     * 画面所在 TextureView 的 identityHashCode
     */
    val videoViewId: Int

    /**
     * Setting the same url again does nothing.
     */
    fun setDataSource(url: String)

    fun play()

    fun pause()

    fun stop()

    /**
     * @param isForce 无论进度差多少都跳转
     * @param sender 进度差在此范围（毫秒）内不跳转
     */
    fun seek(position: Long, isForce: Boolean = false, sender: Long = SyncInterface.SYNC_TOLERANCE)

    fun isPlaying(): Boolean

    fun getMediaLength(): Long

    fun getProgress(): Long

    /**
     * 停止播放并释放播放器
     */
    fun releasePlayer()

    /**
     * 停止播放并丢开当前视频，播放器留给下一个视频
     */
    fun unitePlayer()

    /**
     * Called on the transvod player's message callback.
     */
    interface PlayerCall {
        fun onProgress(progress: Long, length: Long)

        /**
         * @param event EVENT_*
         * @param absolutelySyncProgress 事件发生时的进度
         */
        fun onEvent(event: Int, extra1: Int, extra2: Long, absolutelySyncProgress: Long)
    }
}
