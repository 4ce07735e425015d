package com.yy.yinfu.room.ktvdirector

/**
 * The KTV of a room as its template lives: prepared on create, started when the room's info is
 * ready, paused on unload, ended on destroy.
 */
interface IDirectorLifecycle {
    fun onKtvPrepare()

    fun onKtvStart()

    /**
     * Pause comes on unload, before end on destroy.
     */
    fun onKtvPause()

    fun onKtvEnd()
}
