package com.yy.yinfu.room.dialog.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A user's public info as queryUserInfo answers it: the result code and the profile, a JSON text.
 */
class UserInfoEntity {
    /**
     * Stays -1 unless the answer carries rescode.
     */
    @SerializedName("rescode")
    var code: Int = -1
    var info: String? = null

    /** Beside the profile: "follow", the asker's follow status towards the user, when given. */
    var extras: Map<String, Any?> = emptyMap()

    /**
     * Parsed again on every read; null when info is null.
     */
    val profile: Profile?
        get() = info?.let { Gson().fromJson(it, Profile::class.java) }

    class Profile {
        var uid: Long = 0
        @SerializedName("nick")
        var nickname: String? = null
        @SerializedName("logo")
        var avatarUrl: String? = null
        var flowerCount: Long = 0
    }

    override fun toString(): String = "UserInfoEntity(code=$code, info=$info)"
}
