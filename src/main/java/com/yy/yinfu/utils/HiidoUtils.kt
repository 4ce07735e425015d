/*
 * Reports analytics events through the IHiidoService found via Axis, tagging each event with the
 * current user's uid. Both overloads resolve the uid the same way and differ only in whether a
 * Property is forwarded.
 */
package com.yy.yinfu.utils

import com.yy.hiidostatis.defs.obj.Property
import com.yy.yinfu.login.api.IUserLoginInfoService
import tv.athena.core.axis.Axis
import tv.athena.hiido.api.IHiidoService

object HiidoUtils {

    fun report(eventId: String, label: String, isLogin: Boolean = true) {
        // When isLogin is false, or no login service is registered, the uid sent is 0L.
        val uid = if (isLogin) {
            val userLoginInfoService = Axis.getService(IUserLoginInfoService::class.java)
            userLoginInfoService?.uid ?:0L
        } else {
            0L
        }
        val iHiidoService = Axis.getService(IHiidoService::class.java)
        // If no IHiidoService is registered, the event is dropped without any error.
        iHiidoService?.reportEvent(uid, eventId, label)
    }

    fun report(eventId: String, label: String, property: Property, isLogin: Boolean = true) {
        val uid = if (isLogin) {
            val userLoginInfoService = Axis.getService(IUserLoginInfoService::class.java)
            userLoginInfoService?.uid ?:0L
        } else {
            0L
        }
        val iHiidoService = Axis.getService(IHiidoService::class.java)
        iHiidoService?.reportEvent(uid, eventId, label, property)
    }
}
