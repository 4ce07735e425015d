package com.yy.yinfu.home.home.bean

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One more page of the recommend list: result 0 on success, detail its rooms (none at the end).
 */
@Keep
data class HomeLoadMore(
    @SerializedName("result")
    val result: Int = 0,
    @SerializedName("detail")
    val detail: List<SingListItem>?
)
