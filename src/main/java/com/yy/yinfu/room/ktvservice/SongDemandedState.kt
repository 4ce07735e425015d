package com.yy.yinfu.room.ktvservice

/**
 * Where a song that the user demands stands: its accompaniment downloading (progress 0 to 1),
 * downloaded or failed to download, then demanded (DONE) or refused by the server (FAILED, or
 * 1001 too many songs, 1002 the mic locked).
 */
class SongDemandedState(val songId: Long, val state: State) {
    /**
     * Defaults to 0; only a downloading state has a progress to set.
     */
    var progress = 0f

    enum class State {
        DONE, DOWNLOADING, DOWNLOADSUCC, DOWNLOADFAILED, FAILED, FAILED_CODE_1001, FAILED_CODE_1002
    }

    override fun toString() = "SongDemandedState(songId=$songId, state=$state, progress=$progress)"
}
