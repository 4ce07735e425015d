/*
 * Forwards the KTV lifecycle callbacks (prepare, start, pause, end) to one current director, so
 * callers use this object whichever director is active. Every callback first compares the director
 * with the current room's mic mode and only logs a mismatch, then delegates. Assigning a new
 * director ends the old one, and onKtvEnd clears the field afterwards.
 */
package com.yy.yinfu.room

import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvdirector.IDirectorLifecycle
import com.yy.yinfu.room.ktvdirector.MultiMicKtvDirector
import com.yy.yinfu.room.ktvdirector.SingleMicKtvDirector
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

object KtvDirectorMgr : IDirectorLifecycle {

    // Replacing the director ends the previous one first
    var director: IDirectorLifecycle? = null
        set(value) {
            // This runs on every assignment, even when the same instance or null is assigned.
            field?.onKtvEnd()
            field = value
        }

    fun init() {
        KLog.info("KtvDirectorMgr", "init KtvDirectorMgr!")
    }

    override fun onKtvPrepare() {
        checkValidDirector()
        director?.onKtvPrepare()
    }

    override fun onKtvStart() {
        checkValidDirector()
        director?.onKtvStart()
    }

    override fun onKtvPause() {
        checkValidDirector()
        director?.onKtvPause()
    }

    override fun onKtvEnd() {
        checkValidDirector()
        director?.onKtvEnd()
        director = null
    }

    //检查对应的room和director是否一致
    private fun checkValidDirector(): Unit {
        // The check is skipped when there is no director, no room service or no current room. Mic
        // mode 1 expects a single-mic director and 2 a multi-mic one, any other mode is not
        // checked, and a mismatch is only logged.
        director?.apply {
            val roomService = Axis.getService(IRoomApiService::class.java)
            val theme = roomService?.getCurrentRoom()?.micMode
            when (theme) {
                1 -> if (this is MultiMicKtvDirector) {
                    KLog.info("KtvDirectorMgr", "director error!!! curTempleate is single, but director is mulit!")
                }
                2 -> if (this is SingleMicKtvDirector) {
                    KLog.info("KtvDirectorMgr", "director error!!! curTempleate is mulit, but director is single!")
                }
            }
        }
    }
}
