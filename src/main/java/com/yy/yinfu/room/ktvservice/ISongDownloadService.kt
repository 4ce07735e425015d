package com.yy.yinfu.room.ktvservice

import io.reactivex.Observable
import proto.nano.SongDef

/**
 * 下载歌曲服务: a song's accompaniment and original files, fetched from the URLs the song carries
 * into local files that the player plays.
 */
interface ISongDownloadService {

    /**
     * The download of a song, told to the listeners registered for it.
     */
    interface IDownloadListener {
        fun onDownloadStart(songId: Long)

        /** progress goes from 0 to 1. */
        fun onDownloadProgress(songId: Long, progress: Float)

        fun onDownloadSuccess(songId: Long)

        fun onDownloadFailed(songId: Long)
    }

    fun regDownloadListener(songId: Long, listener: IDownloadListener)

    fun unRegDownloadListener(songId: Long, listener: IDownloadListener?)

    /**
     * Drops every listener of the song at once.
     */
    fun unRegDownloadListener(songId: Long)

    /**
     * Forgets every song's download state.
     */
    fun cancelAll()

    fun cancelDownload(songId: Long)

    fun commitDownload(song: SongDef.SongItem)

    /** The local accompaniment file of the song, null until it is downloaded. */
    fun getLocalAccompanyFilePath(song: SongDef.SongItem): String?

    /** The local original file of the song, null until it is downloaded. */
    fun getLocalOriginalFilePath(song: SongDef.SongItem): String?

    fun getSongDownloadedState(songId: Long): SongDownloadedState?

    /** Whether the song's files are downloaded whole. */
    fun isSongFileExitsAndValid(song: SongDef.SongItem): Observable<Boolean>
}
