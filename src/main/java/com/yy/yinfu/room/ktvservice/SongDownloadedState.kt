package com.yy.yinfu.room.ktvservice

/**
 * The download of a song's files: downloadInfo.status is WAITING, DOWNLOADING, SUCCESS or FAILED,
 * progress goes from 0 to 1.
 */
class SongDownloadedState(val songId: Long) {
    /**
     * The downloader changes these fields in place, so holders of this object see status and
     * progress move.
     */
    val downloadInfo = DownloadInfo()

    class DownloadInfo {
        var status = WAITING
        var progress = 0f
    }

    companion object {
        const val WAITING = 0
        const val DOWNLOADING = 1
        const val SUCCESS = 2
        const val FAILED = 3
    }
}
