package com.yy.yinfu.home.home.bean

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A teacher's room of the home page's banner.
 */
@Keep
data class TeachListItem(
    @SerializedName("RoomTag")
    val roomTag: String = "",
    @SerializedName("RoomName")
    val roomName: String = "",
    @SerializedName("OwName")
    val owName: String = "",
    @SerializedName("OnlineNum")
    val onlineNum: String = "",
    @SerializedName("OwAvatar")
    val owAvatar: String = ""
)
