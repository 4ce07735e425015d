package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.room.ktvservice.IRoomServiceLifecycle
import com.yy.yinfu.room.ktvservice.ISongDownloadService
import com.yy.yinfu.room.ktvservice.SongDownloadedState
import io.reactivex.Observable
import java.io.File
import proto.nano.SongDef.SongItem
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs

/**
 * ISongDownloadService实现: a song's accompaniment, then its original, fetched through the file
 * transfer service into song/<id>/ of the app's files. Each file is written under a temporary name
 * and renamed when whole, so only whole files count as downloaded. Callbacks arrive on the main
 * thread.
 */
class SongDownloadServiceImpl : ISongDownloadService, IRoomServiceLifecycle {

    private val TAG = "SongDownloadServiceImpl"
    private val states = mutableMapOf<Long, SongDownloadedState>()
    private val listeners = mutableMapOf<Long, MutableList<ISongDownloadService.IDownloadListener>>()

    override fun onInit() {
        clear()
    }

    override fun onDestroy() {
        clear()
    }

    private fun clear() {
        cancelAll()
        listeners.clear()
    }

    override fun regDownloadListener(songId: Long, listener: ISongDownloadService.IDownloadListener) {
        listeners.getOrPut(songId) { mutableListOf() }.add(listener)
    }

    override fun unRegDownloadListener(songId: Long, listener: ISongDownloadService.IDownloadListener?) {
        listeners[songId]?.remove(listener)
    }

    override fun unRegDownloadListener(songId: Long) {
        listeners.remove(songId)
    }

    override fun cancelAll() {
        states.clear()
    }

    /**
     * The file transfer service can't stop a task: its callbacks are dropped from now on and the
     * song's state forgotten; a file it finishes stays.
     */
    override fun cancelDownload(songId: Long) {
        states.remove(songId)
    }

    override fun commitDownload(song: SongItem) {
        val running = states[song.id]
        if (running != null && running.downloadInfo.status != SongDownloadedState.FAILED &&
            running.downloadInfo.status != SongDownloadedState.SUCCESS) {
            KLog.info(TAG, "commitDownload songId:${song.id} in task!")
            return
        }
        val state = SongDownloadedState(song.id)
        states[song.id] = state
        dispatch(song.id) { it.onDownloadStart(song.id) }
        val files = songFiles(song).filter { !it.second.exists() }
        if (songFiles(song).isEmpty()) {
            onFailed(state, "no accompaniment")
        } else {
            download(state, files, 0)
        }
    }

    /**
     * The song's files with their URLs: the accompaniment, and the original where the song has one.
     */
    private fun songFiles(song: SongItem): List<Pair<String, File>> {
        val files = mutableListOf<Pair<String, File>>()
        if (song.accompany.isNotEmpty()) {
            files.add(song.accompany to localFile(song, "accompany", song.accompany))
            if (song.original.isNotEmpty()) {
                files.add(song.original to localFile(song, "original", song.original))
            }
        }
        return files
    }

    private fun localFile(song: SongItem, kind: String, url: String): File {
        val root = StorageDirs.getDir(AppContext.getContext()) ?: AppContext.getContext().filesDir
        return File(root, "song/${song.id}/${kind}_${url.substringAfterLast('/').substringBefore('?')}")
    }

    private fun download(state: SongDownloadedState, files: List<Pair<String, File>>, index: Int) {
        if (index == files.size) {
            state.downloadInfo.status = SongDownloadedState.SUCCESS
            state.downloadInfo.progress = 1f
            KLog.info(TAG, "download success songId:${state.songId}")
            dispatch(state.songId) { it.onDownloadSuccess(state.songId) }
            return
        }
        val (url, file) = files[index]
        file.parentFile?.mkdirs()
        val part = File(file.parentFile, file.name + ".tmp")
        val service = Axis.getService(IFileTransferService::class.java)
        if (service == null) {
            onFailed(state, "no file transfer service")
            return
        }
        service.download(DownloadInfo(url, part.parent!!, part.name), object : IFileTransferCallback {
            override fun onProgress(progress: Int) {
                if (states[state.songId] !== state) return
                state.downloadInfo.status = SongDownloadedState.DOWNLOADING
                state.downloadInfo.progress = (index + progress / 100f) / files.size
                dispatch(state.songId) { it.onDownloadProgress(state.songId, state.downloadInfo.progress) }
            }

            override fun onSuccess(result: String) {
                if (states[state.songId] !== state) return
                if (part.renameTo(file)) {
                    download(state, files, index + 1)
                } else {
                    onFailed(state, "can't keep $file")
                }
            }

            override fun onFailure(errorMsg: String) = onFailed(state, errorMsg)

            override fun onCanceled() = onFailed(state, "canceled")

            override fun onPaused() = onFailed(state, "paused")
        })
    }

    private fun onFailed(state: SongDownloadedState, reason: String) {
        if (states[state.songId] !== state) return
        KLog.info(TAG, "download failed songId:${state.songId}, $reason")
        state.downloadInfo.status = SongDownloadedState.FAILED
        dispatch(state.songId) { it.onDownloadFailed(state.songId) }
    }

    private fun dispatch(songId: Long, call: (ISongDownloadService.IDownloadListener) -> Unit) {
        listeners[songId]?.toList()?.forEach(call)
    }

    override fun getLocalAccompanyFilePath(song: SongItem): String? {
        return songFiles(song).firstOrNull()?.second?.takeIf { it.exists() }?.path
    }

    override fun getLocalOriginalFilePath(song: SongItem): String? {
        return songFiles(song).getOrNull(1)?.second?.takeIf { it.exists() }?.path
    }

    override fun getSongDownloadedState(songId: Long): SongDownloadedState? = states[songId]

    override fun isSongFileExitsAndValid(song: SongItem): Observable<Boolean> {
        return Observable.fromCallable {
            val files = songFiles(song)
            files.isNotEmpty() && files.all { it.second.length() > 0 }
        }
    }
}
