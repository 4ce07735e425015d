/*
 * Merges a failure category and a raw code into one resultCode: the category's type times 100000,
 * plus the code mapped into a fixed range.
 */
package tv.athena.share.api

class ShareFailResult(private val failType: FailType, private val code: Int, val description: String) {

    companion object {}

    /**
     * @see tv.athena.share.api.ShareFailResult.FailType.UNKNOWN
     * @see tv.athena.share.api.ShareFailResult.FailType.NATIVE_SDK
     * @see tv.athena.share.api.ShareFailResult.FailType.AUTH_ARCH
     * @see tv.athena.share.api.ShareFailResult.FailType.SHARE_ARCH
     */
    enum class FailType(val type: Int) {
        UNKNOWN(-1),
        NATIVE_SDK(1),
        AUTH_ARCH(2),
        SHARE_ARCH(3);
    }

    object Code {

    }

    private val fix = 100000

    private val nagative = 10000

    /**
     * A negative code becomes -code + 10000, and a code of 100000 or more keeps its remainder mod
     * 100000; e.g. NATIVE_SDK with -5 gives 10005 + 100000 = 110005.
     */
    private fun getSdkCode(): Int {
        return when {
            code < 0 -> -code + nagative
            code >= fix -> code % fix
            else -> code
        }
    }

    private fun getSdkPre(): Int {
        return fix * (failType.type)
    }

    /**
     * Recomputed on every read.
     */
    val resultCode: Int
        get() = getSdkCode() + getSdkPre()
}
