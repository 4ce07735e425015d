/*
 * Maps a third-party failure type to AuthFailResult.FailType; BaseAuth uses it when the platform
 * login fails.
 */
package tv.athena.auth.impl

import tv.athena.auth.api.AuthFailResult
import tv.athena.thirdparty.api.ThirdPartyFailResult

class ThirdPartyFailResultUtil {
    companion object {
        @JvmStatic
        fun convertType(type: ThirdPartyFailResult.FailType): AuthFailResult.FailType {
            // Codes 0 to 2 map one-to-one, and any other code, such as 7, becomes UNKNOWN.
            return when (type.type) {
                0 -> AuthFailResult.FailType.SUCCESS
                1 -> AuthFailResult.FailType.THIRDPARTY_SDK
                2 -> AuthFailResult.FailType.THIRDPARTY_ARCH
                else -> AuthFailResult.FailType.UNKNOWN
            }
        }
    }
}
