package com.yy.yinfu.room.biz.roommanager

import android.app.Application
import android.support.v4.app.FragmentManager
import com.yy.yinfu.arch.viewmodel.ActivityViewModel

/**
 * Relays delete and restore events between the dialog and whoever registered callbacks. Each
 * callback has a single slot, so registering again replaces the earlier one.
 */
class RoomManagerViewModel(app: Application) : ActivityViewModel(app) {

    /**
     * -1 means nothing pending; delManager ignores calls until showManagerDelDialog stores a
     * position of 0 or more.
     */
    var curPosition: Int = -1

    fun showManagerDelDialog(supportedFragmentManager: FragmentManager, manager: RoomManager?, position: Int) {
        val fragment = RoomManagerDelDialog()
        fragment.manager = manager
        curPosition = position
        fragment.show(supportedFragmentManager, "managerdel")
    }

    fun delManager(manager: RoomManager?) {
        if(manager != null && curPosition >= 0) {
            // Does nothing if no delete callback has been registered.
            mCallback?.invoke(curPosition)
        }
    }

    fun restoreManager(manager: RoomManager) {
        rCallback?.invoke(manager)
    }

    private var mCallback:((Int)->Unit)? = null

    private var rCallback:((RoomManager)->Unit)? = null

    fun registerDelCallback(callback:(Int)->Unit) {
        mCallback = callback
    }

    fun registerRestoreCallback(callback: (RoomManager) -> Unit) {
        rCallback = callback
    }

}
