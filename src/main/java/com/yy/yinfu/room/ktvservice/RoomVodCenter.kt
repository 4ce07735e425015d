/*
 * Exposes the room's song-request (VOD) operations through one process-wide object that forwards
 * each call, with the same arguments and result, to another IRoomVodService implementation. These
 * include requesting and cancelling songs, deleting entries, finding and querying songs, reading
 * and setting the list type, and registering listeners. The companion builds the object lazily,
 * backed by a RoomVodServiceDelegate. That same delegate is also stored as lifecycleHolder, so
 * song-list state and lifecycle handling share one object. The wrapper holds no state of its own,
 * so every rule about caching, ordering or duplicates comes from the delegate.
 */
package com.yy.yinfu.room.ktvservice

import com.yy.yinfu.room.ktvservice.delegate.RoomVodServiceDelegate
import io.reactivex.Observable
import proto.nano.SongCli
import proto.nano.SongDef

class RoomVodCenter(private val delegate: IRoomVodService) : IRoomVodService {

    companion object {

        /**
         * Synchronized lazy: the delegate and wrapper are created on the first INSTANCE read, and
         * only once, even across threads.
         */
        private val instanceLazy: Lazy<RoomVodCenter> = lazy {
            val delegate = RoomVodServiceDelegate()
            RoomVodCenter(delegate).apply {
                lifecycleHolder = delegate
            }
        }

        /**
         * Returned as the interface type, which hides lifecycleHolder from ordinary callers.
         */
        val INSTANCE: IRoomVodService
            get() = instanceLazy.value
    }

    /**
     * Only the companion factory assigns this; reading it on an instance built through the
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleHolder: IRoomServiceLifecycle

    override fun cancelAllCommit() {
        delegate.cancelAllCommit()
    }

    override fun cancelDemand(songId: Long) {
        delegate.cancelDemand(songId)
    }

    override fun commitDemandSong(songId: Long) {
        delegate.commitDemandSong(songId)
    }

    /**
     * songId, uid and pos are passed through in the same order; nothing is checked or
     * range-limited here.
     */
    override fun delSong(songId: Long, uid: Long, pos: Int): Observable<Boolean> {
        return delegate.delSong(songId, uid, pos)
    }

    override fun deleteMySongs(): Observable<Boolean> {
        return delegate.deleteMySongs()
    }

    override fun findMySelectedBySongId(songId: Long): Observable<SongDef.SongItem> {
        return delegate.findMySelectedBySongId(songId)
    }

    override fun findSelectedBySongId(uid: Long, songId: Long): Observable<SongDef.SongItem> {
        return delegate.findSelectedBySongId(uid, songId)
    }

    override fun getMaxSongSize(): Int {
        return delegate.getMaxSongSize()
    }

    override fun getMySelectedSongList(): List<SongDef.SongItem> {
        return delegate.getMySelectedSongList()
    }

    override fun getSelectedSongList(): List<SongCli.SongListItem> {
        return delegate.getSelectedSongList()
    }

    /**
     * A null result from the delegate is returned as is, so callers must handle a missing state.
     */
    override fun getSongDemandedState(songId: Long): SongDemandedState? {
        return delegate.getSongDemandedState(songId)
    }

    override fun getSongListType(): Int {
        return delegate.getSongListType()
    }

    override fun isSongInMyCacheList(songId: Long): Boolean {
        return delegate.isSongInMyCacheList(songId)
    }

    /**
     * The item type is nullable, so the stream can carry a null song; isCacheFirst is forwarded
     * untouched.
     */
    override fun querySongInfo(songId: Long, isCacheFirst: Boolean): Observable<SongDef.SongItem?> {
        return delegate.querySongInfo(songId, isCacheFirst)
    }

    override fun regDemendedAllSongListener(listener: IRoomVodService.IDemandedSongListener) {
        delegate.regDemendedAllSongListener(listener)
    }

    override fun regDemendedSongListener(songId: Long, listener: IRoomVodService.IDemandedSongListener) {
        delegate.regDemendedSongListener(songId, listener)
    }

    override fun setSongListType(type: Int): Observable<Boolean> {
        return delegate.setSongListType(type)
    }

    override fun unRegDemendedAllSongListener(listener: IRoomVodService.IDemandedSongListener) {
        delegate.unRegDemendedAllSongListener(listener)
    }

    /**
     * Overload without a listener; it calls the matching delegate overload, which decides which
     * listeners for songId are dropped.
     */
    override fun unRegDemendedSongListener(songId: Long) {
        delegate.unRegDemendedSongListener(songId)
    }

    override fun unRegDemendedSongListener(songId: Long, listener: IRoomVodService.IDemandedSongListener) {
        delegate.unRegDemendedSongListener(songId, listener)
    }

    override fun updateSelectedSongList(): Observable<Boolean> {
        return delegate.updateSelectedSongList()
    }

}
