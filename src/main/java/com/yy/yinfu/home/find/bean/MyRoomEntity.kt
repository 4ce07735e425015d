package com.yy.yinfu.home.find.bean

import android.support.annotation.Keep

/**
 * One page of the rooms a user follows: result 0 on success, the next page's offset, isend 1 after
 * the last page.
 */
@Keep
data class MyRoomEntity(
    val result: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val isend: Int = 0,
    val records: List<FindEntity.FollowedroomsBean>? = null
)
