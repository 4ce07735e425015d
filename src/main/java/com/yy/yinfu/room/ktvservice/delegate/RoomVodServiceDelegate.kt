/*
 * Keeps a local copy of the room's selected-song list and runs per-song "demand" tasks that fetch
 * song info, download the file if needed and then send the demand request. The list is refreshed
 * in two ways: by a pull through updateSelectedSongList, or by a pushed SongListNotify broadcast.
 * Either way doUpdateLocalSongListInfo replaces it and posts a RoomVodSelectedSongListMsg. Each
 * task reports SongDemandedState values to per-song and all-song listeners and is tracked by song
 * id so it can be cancelled. onInit and onDestroy both call clear, so state never carries over
 * between lifecycles.
 */
package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.IRoomServiceLifecycle
import com.yy.yinfu.room.ktvservice.IRoomVodService
import com.yy.yinfu.room.ktvservice.IRoomVodService.IDemandedSongListener
import com.yy.yinfu.room.ktvservice.ISongDownloadService
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.room.ktvservice.RoomDownloadCenter
import com.yy.yinfu.room.ktvservice.message.RoomVodSelectedSongListMsg
import com.yy.yinfu.room.ktvservice.message.SongListNotifyEvent
import com.yy.yinfu.room.song.ISongService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcBroadcast
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import proto.nano.SongCli
import proto.nano.SongCli.GetSongListRsp
import proto.nano.SongCli.SongListItem
import proto.nano.SongCli.SongListNotify
import proto.nano.SongDef.SongItem

/**
 * @description IRoomVodService实现
 */
class RoomVodServiceDelegate : IRoomServiceLifecycle, IRoomVodService {

    private val TAG = "RoomVodServiceDelegate"
    /**
     * Set together with selectedSongList whenever a full list arrives; reset to 0 by clear.
     */
    private var songListType = 0
    /**
     * Replaced wholesale, never patched; the lookups for "my" songs filter it by the current uid.
     */
    private val selectedSongList = mutableListOf<SongCli.SongListItem>()
    /**
     * Keyed by the id inside the returned SongItem, so a response with no song info adds nothing.
     */
    private val songInfoCacheMap = mutableMapOf<Long, SongItem>()
    /**
     * Listeners for one song id; lists are created on first registration and kept even when
     * emptied.
     */
    private val demandSongListenerMap = mutableMapOf<Long, MutableList<IDemandedSongListener>>()
    private val demandAllSongListenerList = mutableListOf<IDemandedSongListener>()
    /**
     * One running demand task per song id; entries stay after a task ends, and commitDemandSong
     * checks isDisposed to tell whether a task is still running.
     */
    private val demandSongDisposableMap = mutableMapOf<Long, Disposable>()

    override fun onInit() {
        KLog.info(TAG, "onInit")
        // Clearing first drops any tasks and listeners left over from an earlier session before
        // the handler goes live.
        clear()
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification("SongListNotify", object : ITransmitService.IServiceNotificationHandler {

            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                if (rsp.functionName == "SongListNotify") {
                    val notify: SongListNotify = SongListNotify.parseFrom(rsp.data)
                    KLog.info(TAG, "onUpdateSongListNotify: $notify")
                    onUpdateSongListNotify(notify)
                }
                // Returns true for every broadcast passed to this handler, including ones whose
                // name does not match.
                return true
            }
        })
    }


    private fun onUpdateSongListNotify(notify: SongListNotify) {
        Sly.postMessage(SongListNotifyEvent(notify.uid, notify.optUid, notify.sid, notify.opt))
        // The pushed notify carries the whole list, so it replaces local state exactly like a
        // pulled GetSongListRsp.
        doUpdateLocalSongListInfo(notify.type, notify.songs)
    }


    /**
     * Sends the change to the server but does not update songListType; that field only changes
     * when a new list arrives.
     */
    override fun setSongListType(type: Int): Observable<Boolean> {
        return Axis.getService(ISongService::class.java)!!.setSongListTypeReq(getRoomId(), type)!!
            .map {
                KLog.info(TAG, "setSongListType rsp:$it")
                return@map it.result == 0
            }
    }

    /**
     * Falls back to 0 when no room service or current room is available; getUid uses the same
     * fallback.
     */
    private fun getRoomId(): Long {
        val apiService = Axis.getService(IRoomApiService::class.java)
        val currentRoom = apiService?.getCurrentRoom()
        return currentRoom?.roomId ?: 0L
    }

    private fun getUid(): Long {
        val apiService = Axis.getService(IUserLoginInfoService::class.java)
        return apiService?.getUid() ?: 0L
    }


    override fun getSongListType(): Int = songListType


    /**
     * Only a stored task that is not yet disposed blocks a new commit; a cancelled or finished
     * task lets the same song be demanded again.
     */
    override fun commitDemandSong(songId: Long) {
        if (demandSongDisposableMap[songId] != null && !demandSongDisposableMap[songId]!!.isDisposed) {
            KLog.info(TAG, "commitDemandSong id:$songId in task!")
            return
        }
        demandSongInner(songId)
    }

    private fun demandSongInner(songId: Long) {
        KLog.info(TAG, " start demandSongInner songId:$songId")
        // Pipeline for a song id, e.g. 42 that is neither in my list nor known to the download
        // center: the state is null, the filter passes, info is fetched, file validity is checked
        // on the io scheduler, then either the demand is sent directly or the song is downloaded
        // first.
        val demandSongTask = Observable.just(getSongDemandedState(songId) != null)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isTaskExits ->
                if (isTaskExits) {
                    // An existing state, such as DONE for a song already in my list, is reported
                    // to listeners and the rest of the chain is skipped.
                    val songDemandedState = getSongDemandedState(songId)
                    dispatchListener(songId, songDemandedState!!)
                }
                KLog.info(TAG, "isTaskExits : $isTaskExits")
                !isTaskExits
            }
            .flatMap {
                // With the filter passed, this needs the song record before the download center
                // can check or fetch the file.
                querySongInfo(songId)
            }
            .observeOn(Schedulers.io())
            .flatMap { song ->
                RoomDownloadCenter.INSTANCE.isSongFileExitsAndValid(song)
            }.observeOn(AndroidSchedulers.mainThread())
            .flatMap { isCacheExits ->
                // boolean值标志文件是否存在
                KLog.info(TAG, "isCacheExits : $isCacheExits")
                // Wraps the demand request so the server's answer is always dispatched to
                // listeners before the stream ends.
                val demandSong = { id: Long ->
                    demandSongReq(id).doOnSuccess { dispatchListener(id, it) }
                }
                if (isCacheExits) {
                    demandSong(songId).toObservable()
                } else {
                    // Every download state is dispatched; only the last one is kept, and the
                    // demand is sent only if that state is DOWNLOADSUCC. A DOWNLOADFAILED ending
                    // produces no demand.
                    downloadSong(songId)
                        .doOnNext { dispatchListener(songId, it) }
                        .lastElement()
                        .filter { it.state == SongDemandedState.State.DOWNLOADSUCC }
                        .flatMap { demandSong(songId) }
                        .toObservable()
                }
            }
            .onTerminateDetach()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Error, completion and disposal all call cancelDownload, so whichever way the
                // task ends the download center is told to stop work for this id.
                cancelDownload(songId)
            }
            .doOnComplete {
                cancelDownload(songId)
            }
            .doOnDispose {
                cancelDownload(songId)
            }
            .subscribe(Consumer {
                KLog.debug(TAG, "demend song finished : $it")
            }, Consumer {
                KLog.debug(TAG, "demend song error : $it")
            })
        // Stored after subscribe returns, so cancelDemand and cancelAllCommit can dispose this
        // task later.
        demandSongDisposableMap[songId] = demandSongTask
    }

    override fun cancelDemand(songId: Long) {
        KLog.info(TAG, "cancelDemand songId:$songId")
        // Removing and disposing together means a later commit for this id starts a fresh task.
        demandSongDisposableMap.remove(songId)?.dispose()
    }

    override fun cancelAllCommit() {
        KLog.info(TAG, "cancelAllCommit")
        demandSongDisposableMap.values.forEach {
            it.dispose()
        }
        // Disposing each task triggers its doOnDispose, which also cancels that song's download.
        demandSongDisposableMap.clear()
    }


    /**
     * Maps the server result to success only when it equals 0; the local list is not changed here.
     */
    override fun delSong(songId: Long, uid: Long, pos: Int): Observable<Boolean> {
        return Axis.getService(ISongService::class.java)!!.deleteSongReq(getRoomId(), songId, uid, pos)!!
            .map {
                KLog.info(TAG, "delSong songId:${songId}, uid:$uid, result:${it.result}")
                return@map it.result == 0
            }
    }

    override fun querySongInfo(songId: Long, isCacheFirst: Boolean): Observable<SongItem?> {
        // The cache is used only when the caller asks for it and an entry exists; otherwise the
        // server is queried and the cache refreshed.
        if (isCacheFirst && songInfoCacheMap.containsKey(songId)) {
            return Observable.just(songInfoCacheMap[songId])
        }
        return Axis.getService(ISongService::class.java)!!.getCliSongInfoReq(songId)!!
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                KLog.debug(TAG, "querySongInfo result:${it.result}, songInfo:${it.songInfo}")
                it.songInfo?.let { songInfo -> songInfoCacheMap[songInfo.id] = songInfo }
                // A missing songInfo becomes an empty SongItem rather than null, which
                // downloadSong then rejects with its id > 0 check.
                return@map it.songInfo ?: SongItem()
            }
    }

    override fun findMySelectedBySongId(songId: Long): Observable<SongItem> {
        return findSelectedBySongId(getUid(), songId)
    }

    /**
     * Searches the local list on the main thread; a uid or song id of 0 never matches, and any
     * miss falls back to querySongInfo.
     */
    override fun findSelectedBySongId(uid: Long, songId: Long): Observable<SongItem> {
        return Observable.just(songId).observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                val firstOrNull = selectedSongList.firstOrNull { songItem ->
                    songItem.uid == uid && songItem.uid != 0L && songItem.songInfo.id == it && it != 0L
                }.let { songListItem ->
                    songListItem?.songInfo
                }
                if (firstOrNull == null) {
                    return@flatMap querySongInfo(it)
                }
                return@flatMap Observable.just(firstOrNull)
            }
    }

    /**
     * Reports success only when the server result is 0; the local list is updated later by the
     * next pull or notify.
     */
    override fun deleteMySongs(): Observable<Boolean> {
        return Axis.getService(ISongService::class.java)?.deleteUserSongReq(getRoomId(), getUid())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map {
                KLog.info(TAG, "deleteMySongs rsp:$it")
                return@map it.result == 0
            }!!
    }

    /**
     * Membership in my selected list takes priority, so a listed song reports DONE whatever its
     * download status. Otherwise download status 0 or 1 gives DOWNLOADING and 2 gives
     * DOWNLOADSUCC, both with progress copied. Status 3 gives DOWNLOADFAILED.
     */
    override fun getSongDemandedState(songId: Long): SongDemandedState? {
        val isSongInMyCacheList = isSongInMyCacheList(songId)
        val songDownloadedState = RoomDownloadCenter.INSTANCE.getSongDownloadedState(songId)
        var state: SongDemandedState? = null
        if (isSongInMyCacheList) {
            state = SongDemandedState(songId, SongDemandedState.State.DONE)
        } else if (songDownloadedState != null) {
            when (songDownloadedState.downloadInfo.status) {
                0, 1 -> {
                    state = SongDemandedState(songId, SongDemandedState.State.DOWNLOADING)
                    state.progress = songDownloadedState.downloadInfo.progress
                }
                2 -> {
                    state = SongDemandedState(songId, SongDemandedState.State.DOWNLOADSUCC)
                    state.progress = songDownloadedState.downloadInfo.progress
                }
                3 -> {
                    state = SongDemandedState(songId, SongDemandedState.State.DOWNLOADFAILED)
                }
                else -> {
                }

            }
        }
        return state
    }

    /**
     * Matches on the current uid and a non-zero song id; while logged out, getUid returns 0 and
     * nothing matches.
     */
    override fun isSongInMyCacheList(songId: Long): Boolean {
        return selectedSongList.any { songListItem ->
            songListItem.uid == getUid() && songListItem.uid != 0L && songListItem.songInfo.id != 0L && songId == songListItem.songInfo.id
        }
    }

    /**
     * Replaces the local list only when result is 0, and emits false without a request if the song
     * service is unavailable.
     */
    override fun updateSelectedSongList(): Observable<Boolean> {
        return Axis.getService(ISongService::class.java)?.getSongListReq(getRoomId())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map {
                KLog.info(TAG, "updateSelectedSongList rsp:$it")
                if (it.result == 0) {
                    updateLocalSongListInfo(it)
                }
                return@map it.result == 0
            } ?: Observable.just(false)
    }

    private fun updateLocalSongListInfo(rsp: GetSongListRsp) {
        doUpdateLocalSongListInfo(rsp.type, rsp.songs)
    }

    /**
     * Clear-then-add keeps the list equal to the server's list, with no merging. A copy is posted
     * so receivers cannot alter the local list.
     */
    private fun doUpdateLocalSongListInfo(songType: Int, songs: Array<SongListItem>) {
        selectedSongList.clear()
        selectedSongList.addAll(songs)
        songListType = songType
        Sly.postMessage(RoomVodSelectedSongListMsg(songListType, ArrayList(selectedSongList)))
    }

    override fun getSelectedSongList(): List<SongListItem> {
        // Returns a copy, so callers can modify it without touching the local list.
        return selectedSongList.toMutableList()
    }

    /**
     * Entries with uid 0 are excluded even if the current uid is also 0.
     */
    override fun getMySelectedSongList(): List<SongItem> {
        val list = mutableListOf<SongItem>()
        list.addAll(selectedSongList
            .filter {
                it.uid != 0L && it.uid == getUid()
            }.map {
                it.songInfo
            })
        return list
    }

    override fun getMaxSongSize(): Int {
        return 5
    }

    /**
     * Duplicates are not checked, so registering the same listener twice makes it receive each
     * state twice.
     */
    override fun regDemendedSongListener(songId: Long, listener: IDemandedSongListener) {
        if (demandSongListenerMap[songId] == null) {
            demandSongListenerMap[songId] = mutableListOf()
        }
        demandSongListenerMap[songId]?.add(listener)
    }


    /**
     * Result 0 maps to DONE, 1001 and 1002 to their own FAILED codes, and any other value to
     * FAILED. The first element is taken as a Maybe. A missing song service yields FAILED without
     * a request.
     */
    private fun demandSongReq(songId: Long): Maybe<SongDemandedState> {
        val demandSongReq =
            Axis.getService(ISongService::class.java)?.demandSongReq(getRoomId(), songId)
                ?.map {
                    KLog.info(TAG, "demandSongReq songId:$songId result: ${it.result}")
                    SongDemandedState(songId, when (it.result) {
                        0 -> SongDemandedState.State.DONE
                        1001 -> SongDemandedState.State.FAILED_CODE_1001
                        1002 -> SongDemandedState.State.FAILED_CODE_1002
                        else -> SongDemandedState.State.FAILED
                    })

                }?.singleElement()
        return demandSongReq ?: Maybe.just(SongDemandedState(songId, SongDemandedState.State.FAILED))
    }

    private fun unRegDownloadListener(songId: Long, listener: ISongDownloadService.IDownloadListener?) {
        KLog.info(TAG, "unRegDownloadListener songId :$songId")
        RoomDownloadCenter.INSTANCE.unRegDownloadListener(songId, listener)
    }

    private fun cancelDownload(songId: Long) {
        KLog.info(TAG, "cancelDownload songId :$songId")
        RoomDownloadCenter.INSTANCE.cancelDownload(songId)
    }

    /**
     * Per-song listeners are notified before the all-song listeners; a song with no registered
     * list skips straight to them.
     */
    private fun dispatchListener(songId: Long, state: SongDemandedState) {
        val listenerList = demandSongListenerMap.getOrElse(songId, { null })
        listenerList?.toMutableList()?.forEach {
            it.onUpdateState(state)
        }
        // Both listener lists are iterated over a copy, so a listener can unregister during
        // the callback without breaking the loop.
        demandAllSongListenerList.toMutableList().forEach {
            it.onUpdateState(state)
        }
    }

    private fun downloadSong(songId: Long): Observable<SongDemandedState> {

        // An id of 0 or less, as in an empty SongItem from querySongInfo, ends as a single
        // DOWNLOADFAILED state without touching the download center.
        return querySongInfo(songId)
            .flatMap { song ->
                if (song.id > 0) {
                    downloadSongInner(song)
                } else {
                    KLog.info(TAG, "error songInfo")
                    Observable.just(SongDemandedState(songId, SongDemandedState.State.DOWNLOADFAILED))
                }


            }
    }

    private fun downloadSongInner(song: SongItem): Observable<SongDemandedState> {
        // Declared outside create so the doOnDispose, doOnComplete and doOnError hooks can
        // unregister the same listener instance; it stays null if the stream was never subscribed.
        var downloadListener: ISongDownloadService.IDownloadListener? = null
        // Callbacks check the song id and ignore events for any other song. Start emits progress
        // 0, progress events pass their value through, success emits progress 1.
        return Observable.create<SongDemandedState> {
            downloadListener =
                    object : ISongDownloadService.IDownloadListener {
                        override fun onDownloadStart(songId: Long) {
                            if (songId == song.id) {
                                val state = SongDemandedState(song.id, SongDemandedState.State.DOWNLOADING)
                                state.progress = 0f
                                it.onNext(state)
                            }
                        }


                        override fun onDownloadProgress(songId: Long, progress: Float) {
                            if (songId == song.id) {
                                val state = SongDemandedState(song.id, SongDemandedState.State.DOWNLOADING)
                                state.progress = progress
                                it.onNext(state)
                            }
                        }


                        override fun onDownloadSuccess(songId: Long) {
                            if (songId == song.id) {
                                val state =
                                    SongDemandedState(song.id, SongDemandedState.State.DOWNLOADSUCC)
                                state.progress = 1f
                                it.onNext(state)
                                // Both success and failure complete the stream, so downstream
                                // lastElement receives the final state.
                                it.onComplete()
                            }
                        }

                        override fun onDownloadFailed(songId: Long) {
                            if (songId == song.id) {
                                val state =
                                    SongDemandedState(song.id, SongDemandedState.State.DOWNLOADFAILED)
                                it.onNext(state)
                                it.onComplete()
                            }
                        }
                    }
            KLog.info(TAG, "commitDownload songId :${song.id}")
            // The listener is registered before commitDownload, so the start callback for this
            // song can reach it.
            RoomDownloadCenter.INSTANCE.regDownloadListener(song.id, downloadListener!!)
            RoomDownloadCenter.INSTANCE.commitDownload(song)
        }.doOnDispose { unRegDownloadListener(song.id, downloadListener) }
            .doOnComplete {
                unRegDownloadListener(song.id, downloadListener)
            }
            .doOnError {
                unRegDownloadListener(song.id, downloadListener)
            }
    }


    override fun unRegDemendedSongListener(songId: Long, listener: IDemandedSongListener) {
        demandSongListenerMap[songId]?.remove(listener)
    }


    /**
     * Empties the list but leaves the key, so later registrations for this id reuse it.
     */
    override fun unRegDemendedSongListener(songId: Long) {
        demandSongListenerMap[songId]?.clear()
    }

    override fun regDemendedAllSongListener(listener: IDemandedSongListener) {
        demandAllSongListenerList.add(listener)
    }

    override fun unRegDemendedAllSongListener(listener: IDemandedSongListener) {
        demandAllSongListenerList.remove(listener)
    }

    /**
     * Unregisters the broadcast handler, then clear cancels all running demand tasks and drops
     * listeners and cached data.
     */
    override fun onDestroy() {
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification("SongListNotify")
        clear()
    }

    /**
     * Called from both onInit and onDestroy; cancelAllCommit runs first so disposed tasks cancel
     * their downloads before the listeners are dropped.
     */
    private fun clear() {
        KLog.info(TAG, "clear")
        cancelAllCommit()
        songListType = 0
        selectedSongList.clear()
        songInfoCacheMap.clear()
        demandSongListenerMap.clear()
        demandAllSongListenerList.clear()
    }
}
