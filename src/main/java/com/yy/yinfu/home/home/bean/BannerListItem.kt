package com.yy.yinfu.home.home.bean

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A banner of the home page: the link (a route or web address) it opens.
 */
@Keep
data class BannerListItem(
    @SerializedName("bannerUrl")
    val bannerUrl: String? = ""
)
