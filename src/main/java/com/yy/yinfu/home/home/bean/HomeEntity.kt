/*
 * A home-page response mapped by Gson. @Keep stops code shrinking from stripping or renaming these
 * fields, which reflection-based parsing needs. The three lists are nullable, so a list missing
 * from the JSON stays null.
 */
package com.yy.yinfu.home.home.bean

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeEntity(
    @SerializedName("result")
    val result: Int = 0,
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("teachlist")
    val teachList: ArrayList<TeachListItem>?,
    @SerializedName("bannerlist")
    val bannerList: List<BannerListItem>?,
    @SerializedName("singlist")
    val singList:ArrayList<SingListItem>?,
    @SerializedName("errorinfo")
    val errorinfo:String = ""
) {
    /**
     * This follows the generated data-class format but puts quotes around errorinfo.
     */
    override fun toString(): String {
        return "HomeEntity(result=$result, uid=$uid, teachList=$teachList, bannerList=$bannerList, singList=$singList, errorinfo='$errorinfo')"
    }
}
