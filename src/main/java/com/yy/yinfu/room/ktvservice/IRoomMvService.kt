package com.yy.yinfu.room.ktvservice

import io.reactivex.Observable

/**
 * The room's MV: what plays now, its status changes, and the singer's requests (pause, play, end,
 * switch, save the record).
 */
interface IRoomMvService {

    /**
     * status: 0 none, 1 prepared, 2 playing, 3 ended.
     */
    data class MvPlayingInfo(val singerUid: Long, val songId: Long, val flowerNum: Long, val status: Long)

    /**
     * Status changes of the room's MV; each listener overrides the ones it needs.
     */
    interface OnMvStatusChangeListener {
        /** My song is prepared (unicast). */
        fun onMyPrepare(songId: Long) {}

        /** The song of uid is prepared. */
        fun onMvPrepare(uid: Long, songId: Long) {}

        /**
         * uid's song started playing.
         */
        fun onMvStarted(uid: Long, songId: Long, sessionId: String, ts: Long) {}

        /** My song ended; recordId names its record, which may be saved. */
        fun onMyMvEnd(uid: Long, songId: Long, flowerNum: Long, recordId: Long) {}

        /**
         * Any singer's song ended, with the flowers it received.
         */
        fun onMvEnd(uid: Long, songId: Long, flowerNum: Long) {}

        /**
         * The song now playing switched to songId of uid.
         */
        fun onMvSwitch(uid: Long, songId: Long) {}
    }

    /**
     * status uses the codes listed on MvPlayingInfo.
     */
    fun getMvPlayingInfo(): MvPlayingInfo

    fun mvEnd(): Observable<Boolean>

    fun mvSwitchSong(): Observable<Int>

    fun mvSwitchStatus(status: Int): Observable<Boolean>

    fun pasue(): Observable<Boolean>?

    fun play(): Observable<Boolean>?

    fun saveRecord(recordId: Long): Observable<Boolean>?

    fun updatePlayingInfo(): Observable<Boolean>?

    fun regMvStateChangeListener(listener: OnMvStatusChangeListener)

    fun unRegMvStateChangeListener(listener: OnMvStatusChangeListener)
}
