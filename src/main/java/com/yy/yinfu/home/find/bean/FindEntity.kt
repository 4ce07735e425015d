package com.yy.yinfu.home.find.bean

import android.support.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.template.listcell.CellItemEntity

/**
 * The song friends tab's data: result 0 on success; the users and rooms the user follows, and the
 * teachers and users recommended to them.
 */
@Keep
data class FindEntity(
    val result: Int = 0,
    val followedusers: List<FollowedusersBean>? = null,
    val followedrooms: List<FollowedroomsBean>? = null,
    val recomteachers: List<RecomteachersBean>? = null,
    val recomusers: List<RecomusersBean>? = null
) {
    /** A user of the tab's lists and of the friends list; followed is the follow state as text ("0", "1", "2"). */
    @Keep
    open class UserBean(val uid: String? = null, val nickname: String? = null, val logo: String? = null,
                        var followed: String? = null) : CellItemEntity {
        /**
         * A null name or logo shows as empty text.
         */
        override fun gTitle(): String = nickname ?: ""
        override fun gHeaderUrl(): String = logo ?: ""
        /**
         * The text comes from MySongFriendEntity.followButton, which gives empty text for null or
         * any state other than "0", "1", "2".
         */
        override fun gRightButton(): String = MySongFriendEntity.followButton(followed)
    }

    /** A user the user follows; the first carries the section's title and its entry to the whole list. */
    @Keep
    class FollowedusersBean : UserBean() {
        @Transient
        var sectionTitle: String? = null
        @Transient
        var sectionMenu: String? = null
        @Transient
        var sectionMenuClick: android.view.View.OnClickListener? = null

        /**
         * Null on every row but the first, so only the first shows the section header.
         */
        override fun getIndicationTitle(): String? = sectionTitle
        override fun getIndicationMenu(): String? = sectionMenu
        override fun getIndicationMenuClickListener(): android.view.View.OnClickListener? = sectionMenuClick
    }

    /** A teacher recommended to the user; the first carries the section's title. */
    @Keep
    class RecomteachersBean(val teacherTitle: String? = null) : UserBean() {
        @Transient
        var sectionTitle: String? = null

        override fun gSmallTitle(): String = teacherTitle ?: ""
        override fun getIndicationTitle(): String? = sectionTitle
    }

    /** A user recommended to the user. */
    @Keep
    class RecomusersBean : UserBean()

    /** A room the user follows, as a card: its name, cover and members online. */
    @Keep
    class FollowedroomsBean(val roomid: String? = null, val name: String? = null, val cover: String? = null,
                            val onlineNum: String? = null) : MultiItemEntity {
        /**
         * Every room has type 0; rooms are drawn inside the one cards row, never as rows of their
         * own.
         */
        override fun getItemType(): Int = 0
    }
}
