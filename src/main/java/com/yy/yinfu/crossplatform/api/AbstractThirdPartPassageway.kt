/*
 * Holds a private ready flag that onReady sets and onCancel clears; overrides must call super for
 * isReady to follow, and proxy exposes notifyEvent.
 */
package com.yy.yinfu.crossplatform.api

abstract class AbstractThirdPartPassageway {

    var proxy: IPassagewayProxy? = null

    private var ready: Boolean = false

    abstract fun passagewayName(): String

    open fun onReady(data: Any?) {
        ready = true
    }

    open fun onCancel(data: Any?) {
        ready = false
    }

    fun isReady(): Boolean {
        return ready
    }

    open fun destoryPassageway() {

    }

    interface IPassagewayProxy {
        fun notifyEvent(eventType: String, data: Any)
    }
}
