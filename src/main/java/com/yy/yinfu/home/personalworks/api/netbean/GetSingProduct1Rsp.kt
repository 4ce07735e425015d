package com.yy.yinfu.home.personalworks.api.netbean

import android.support.annotation.Keep

/**
 * One sung work: result 0 on success; its song's name, its singer (nick, logo), the flowers it got,
 * whether it is public, its audio and cover, and its background picture.
 */
@Keep
data class GetSingProduct1Rsp(
    val result: Int = 0,
    val productid: Long = 0,
    val uid: Long = 0,
    val name: String = "",
    val nick: String = "",
    val logo: String = "",
    val flowers: Long = 0,
    val open: Boolean = false,
    val songurl: String = "",
    val coverurl: String = "",
    val exinfo: Exinfo = Exinfo()
) {
    /**
     * Extra info of a work, holding only its background picture; unlike the other fields,
     * background is var.
     */
    @Keep
    data class Exinfo(var background: String = "")
}
