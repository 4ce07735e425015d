package com.yy.yinfu.home.search.bean

import android.support.annotation.Keep
import com.yy.yinfu.home.template.listcell.CellItemEntity

/**
 * The answer of a user search: code 0 on success (6: the keyword holds a sensitive word), the uids
 * found and their users.
 */
@Keep
data class SearchEntity(
    val code: Int = 0,
    val idList: List<Long>? = null,
    val itemList: List<UserSearchItem>? = null
) {
    /**
     * A user found, with the searcher's follow state towards them (0 no, 1 yes, 2 both ways).
     */
    @Keep
    class UserSearchItem(val uid: Long = 0, val nick: String = "", val logo: String = "", val yfid: Long = 0,
                         var followState: Int = 0) : CellItemEntity {
        override fun gTitle(): String = nick
        override fun gHeaderUrl(): String = logo
        /**
         * Shows the yfid, not the uid, after a fixed label.
         */
        override fun gSmallTitle(): String = "音乐号：$yfid"
        /**
         * 0 gives the follow label and 1 the followed label. Any other value, such as 2, gives the
         * both-ways label.
         */
        override fun gRightButton(): String = when (followState) {
            0 -> "关注"
            1 -> "已关注"
            else -> "互相关注"
        }

        /**
         * Leaves out logo and yfid.
         */
        override fun toString(): String = "UserSearchItem(uid=$uid, nick='$nick', followState=$followState)"
    }
}
