package com.yy.yinfu.home.find.bean

import android.support.annotation.Keep

/**
 * One more page of the teachers recommended on the song friends tab: result 0 on success, the next
 * page's offset, isend 1 after the last page.
 */
@Keep
data class RecommendTeacherEntity(
    val result: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val isend: Int = 0,
    val records: List<RecordsBean>? = null
) {
    /**
     * The teacher's title shows as the small title; a null title shows as empty.
     */
    @Keep
    class RecordsBean(val teacherTitle: String? = null) : FindEntity.UserBean() {
        override fun gSmallTitle(): String = teacherTitle ?: ""
    }
}
