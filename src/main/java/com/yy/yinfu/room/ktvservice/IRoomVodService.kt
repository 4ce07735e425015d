/*
 * Declares the room's song-request contract: snapshot getters for the room's selected-song list
 * and the caller's own songs, Observables for refreshes, lookups and deletions, and listener
 * registration by song id or for all songs, both delivering SongDemandedState through
 * onUpdateState.
 */
package com.yy.yinfu.room.ktvservice

import android.support.annotation.Keep
import io.reactivex.Observable
import proto.nano.SongCli
import proto.nano.SongDef

/**
 * Keeps this interface and its members from being stripped or renamed when code shrinking runs.
 */
@Keep
interface IRoomVodService {
    //获取点歌列表
    fun getSelectedSongList(): List<SongCli.SongListItem>

    fun getMySelectedSongList(): List<SongDef.SongItem>

    fun getSongListType(): Int

    fun setSongListType(type: Int): Observable<Boolean>
    /**
     * 刷新点歌列表
     */
    fun updateSelectedSongList(): Observable<Boolean>

    /**
     * 查找我演的歌曲
     */
    fun findMySelectedBySongId(songId: Long): Observable<SongDef.SongItem>

    fun findSelectedBySongId(uid: Long, songId: Long): Observable<SongDef.SongItem>
    fun deleteMySongs(): Observable<Boolean>
    /**
     * 删除歌曲
     */
    fun delSong(songId: Long, uid: Long, pos: Int): Observable<Boolean>

    /**
     * isCacheFirst defaults to true; the emitted item type is nullable, so subscribers must handle
     * a null item.
     */
    fun querySongInfo(songId: Long, isCacheFirst: Boolean = true): Observable<SongDef.SongItem?>

    fun getMaxSongSize(): Int

    /**
     * As a plain Kotlin interface, not a fun interface, Kotlin callers implement it with an object
     * expression rather than a lambda.
     */
    interface IDemandedSongListener {
        fun onUpdateState(state: SongDemandedState)
    }

    //点歌
    fun commitDemandSong(songId: Long)

    //取消点歌
    fun cancelDemand(songId: Long)

    //取消所有点歌
    fun cancelAllCommit()

    //添加点歌变化监听
    fun regDemendedSongListener(songId: Long, listener: IDemandedSongListener)

    //移除点歌变化监听
    fun unRegDemendedSongListener(songId: Long)

    /**
     * Overload of the one-argument removal that also passes the listener instance.
     */
    fun unRegDemendedSongListener(songId: Long, listener: IDemandedSongListener)

    fun isSongInMyCacheList(songId: Long): Boolean
    /**
     * 注册所有歌单变化的监听
     **/
    fun regDemendedAllSongListener(listener: IDemandedSongListener)

    fun unRegDemendedAllSongListener(listener: IDemandedSongListener)
    //获取点歌状态
    fun getSongDemandedState(songId: Long): SongDemandedState?
}
