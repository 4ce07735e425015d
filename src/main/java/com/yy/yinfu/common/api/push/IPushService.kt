package com.yy.yinfu.common.api.push

import android.content.Context

/**
 * The app's push: starts the push SDK, binds the logged-in uid to this device, and hears the
 * notifications the SDK delivers.
 */
interface IPushService {
    fun initPush(context: Context, version: String)

    /**
     * The uid is text here, though other APIs of the app take it as a Long.
     */
    fun bindUid(uid: String)

    fun unBindUid(uid: String)

    fun onNotificationArrived(pushID: Long, payload: String, channelType: String)

    fun onNotificationClicked(pushID: Long, payload: String, channelType: String)
}
