package com.yy.yinfu.livescaffold.fileplayer

/**
 * 伴奏/原唱文件播放器
 */
interface FilePlayer {

    var fileVolume: Int

    /**
     * path is the accompaniment or original track.
     */
    fun open(path: String)

    fun play()

    fun pause()

    fun stop()

    fun isPlaying(): Boolean

    fun getProgress(): Long

    fun getLength(): Long

    abstract class Callback {
        /**
         * 播放中定时回调：音量，当前位置和文件长度（毫秒）
         */
        abstract fun onFileVolume(volume: Long, currentMs: Long, totalMs: Long)

        /**
         * Called once when the file has played to its end.
         */
        abstract fun onFilePlayEnd()
    }
}
