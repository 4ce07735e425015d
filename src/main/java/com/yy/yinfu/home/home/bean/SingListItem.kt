/*
 * Holds one sing-room entry that Gson fills from the JSON keys named in each SerializedName. Its
 * ListCell2 getters turn the string fields into the text and drawable ids a list cell shows. Empty
 * strings stand for absent values and decide which label or icon is chosen. Two items are equal
 * when their roomId matches.
 */
package com.yy.yinfu.home.home.bean

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yy.yinfu.home.R
import com.yy.yinfu.home.template.listcell2.ListCell2
import tv.athena.util.StringUtils

@Keep
class SingListItem : ListCell2() {

    // 房主昵称
    @SerializedName("OwName")
    val owName : String = ""

    // 音唱歌曲
    @SerializedName("SingSong")
    val singSong : String = ""

    // 房间名称
    @SerializedName("RoomName")
    val roomName : String = ""

    // 房间标签
    @SerializedName("RoomTag")
    val roomTag : String = ""

    // 在线人数
    @SerializedName("OnlineNum")
    val onlineNum : String = ""

    // 房间id
    @SerializedName("ExplicitId")
    val explicitId : String = ""

    // 房主头像
    @SerializedName("OwAvatar")
    val owAvatar : String = ""

    // roomId
    @SerializedName("RoomId")
    val roomId : String = ""

    // 老师称号
    @SerializedName("TeacherTitle")
    val teacherTitle : String = ""

    // 房间类型
    @SerializedName("RoomMode")
    val roomMode : String = ""

    /**
     * The room name is passed to StringUtils.toMaxEms with a limit of 8, and the same limit is
     * used for the song in gThirdTitle.
     */
    override fun gTitle(): String {
        return StringUtils.toMaxEms(roomName, 8)
    }

    override fun gTag(): String {
        return roomTag
    }

    override fun gHeaderUrl(): String {
        return owAvatar
    }

    /**
     * A non-empty teacherTitle wins over the owner label, but the text still shows owName and not
     * the title. For example, teacherTitle "x" with owName "A" gives "导师 - A", and an empty
     * teacherTitle gives "房主 - A".
     */
    override fun gSecondTitle(): String {
        return when {
            this.teacherTitle.isNotEmpty() -> "导师 - $owName"
            owName.isNotEmpty() -> "房主 - $owName"
            else -> ""
        }
    }

    /**
     * Returns 0 when there is no teacher title, which pairs with the owner branch of gSecondTitle.
     */
    override fun gSecondTitleIcon(): Int {
        return when {
            this.teacherTitle.isNotEmpty() -> R.drawable.icon_teacher_logo
            else -> 0
        }
    }

    override fun gThirdTitle(): String {
        return when {
            this.singSong.isEmpty() -> ""
            else -> "正在演唱： ${StringUtils.toMaxEms(singSong, 8)}"
        }
    }

    /**
     * A count that parses above 10000 is capped in the display. For example, "10001" shows
     * "9999+", while "10000" is shown unchanged.
     */
    override fun gRightTitle(): String {
        return if (StringUtils.toLongSafely(onlineNum) > 10000) "9999+" else onlineNum
    }

    override fun gThirdTitleIcon(): Int {
        return R.drawable.icon_micro
    }

    override fun gHeaderPlaceHolder(): Int {
        return R.drawable.ic_default_room_corner_bg
    }

    /**
     * Only the runtime class and roomId decide equality, so two entries for the same room with
     * different names or counts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SingListItem

        if (roomId != other.roomId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owName.hashCode()
        result = 31 * result + roomId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingListItem(owName='$owName', singSong='$singSong', roomName='$roomName', roomTag='$roomTag', onlineNum='$onlineNum'" +
                ", explicitId='$explicitId', owAvatar='$owAvatar', roomId='$roomId', teacherTitle='$teacherTitle', roomMode='$roomMode')"
    }


}
