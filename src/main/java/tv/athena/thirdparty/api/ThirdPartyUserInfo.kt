package tv.athena.thirdparty.api

import android.net.Uri

/**
 * A third-party login's result. A login that hands back an authorization code instead of a token
 * leaves token empty and sets code.
 */
data class ThirdPartyUserInfo(
    val token: String,
    val openId: String,
    val name: String,
    val gender: Int,
    val headUrl: Uri,
    val extInfo: String,
    val code: String = ""
)
