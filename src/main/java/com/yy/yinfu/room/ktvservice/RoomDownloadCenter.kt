/*
 * Exposes one shared song-download service that forwards every ISongDownloadService call unchanged
 * to a delegate and returns its paths, states and observables as they are. The shared instance
 * wraps a SongDownloadServiceImpl, and that same object also serves as the instance's lifecycle
 * holder.
 */
package com.yy.yinfu.room.ktvservice

import com.yy.yinfu.room.ktvservice.delegate.SongDownloadServiceImpl
import io.reactivex.Observable
import proto.nano.SongDef

/**
 * 下载歌曲服务类
 */
class RoomDownloadCenter(private val delegate: ISongDownloadService) : ISongDownloadService {

    companion object {
        /**
         * The instance is built on the first read of INSTANCE. Kotlin's default lazy is
         * synchronized, so concurrent first reads still get one object.
         */
        private val instanceLazy = lazy {
            val delegator = SongDownloadServiceImpl()
            RoomDownloadCenter(delegator).apply {
                lifecycleHolder = delegator
            }
        }
        val INSTANCE: ISongDownloadService
            get() = instanceLazy.value
    }

    /**
     * Only the INSTANCE factory sets this. Reading it on an object built directly through the
     * constructor throws UninitializedPropertyAccessException. INSTANCE is typed as the interface,
     * so reaching this property needs the concrete type.
     */
    lateinit var lifecycleHolder: IRoomServiceLifecycle

    override fun regDownloadListener(songId: Long, listener: ISongDownloadService.IDownloadListener) {
        delegate.regDownloadListener(songId, listener)
    }

    override fun unRegDownloadListener(songId: Long, listener: ISongDownloadService.IDownloadListener?) {
        delegate.unRegDownloadListener(songId, listener)
    }

    override fun unRegDownloadListener(songId: Long) {
        delegate.unRegDownloadListener(songId)
    }

    override fun cancelAll() {
        delegate.cancelAll()
    }

    override fun cancelDownload(songId: Long) {
        delegate.cancelDownload(songId)
    }

    override fun commitDownload(song: SongDef.SongItem) {
        delegate.commitDownload(song)
    }

    override fun getLocalAccompanyFilePath(song: SongDef.SongItem): String? {
        return delegate.getLocalAccompanyFilePath(song)
    }

    override fun getLocalOriginalFilePath(song: SongDef.SongItem): String? {
        return delegate.getLocalOriginalFilePath(song)
    }

    override fun getSongDownloadedState(songId: Long): SongDownloadedState? {
        return delegate.getSongDownloadedState(songId)
    }

    /**
     * The Observable comes straight from the delegate, so when and on which thread it emits is up
     * to the delegate.
     */
    override fun isSongFileExitsAndValid(song: SongDef.SongItem): Observable<Boolean> {
        return delegate.isSongFileExitsAndValid(song)
    }
}
