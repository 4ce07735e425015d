package com.yy.yinfu.home.find.bean

import android.support.annotation.Keep

/**
 * One page of the users a user follows: rescode 0 on success, the next page's offset and limit,
 * isend 1 after the last page, and the users.
 */
@Keep
data class MySongFriendEntity(
    val rescode: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val isend: Int = 0,
    val records: List<RecordsBean>? = null
) {
    /**
     * A followed user; followed is "1" followed, "2" followed both ways ("0" not followed).
     */
    @Keep
    class RecordsBean : FindEntity.UserBean()

    /**
     * Null or any other state gives empty button text; every user row of the tab shows this.
     */
    companion object {
        /** The right button of a user row by its follow state: follow, followed, or sing together. */
        fun followButton(followed: String?): String = when (followed) {
            "0" -> "关注"
            "1" -> "已关注"
            "2" -> "一起唱"
            else -> ""
        }
    }
}
