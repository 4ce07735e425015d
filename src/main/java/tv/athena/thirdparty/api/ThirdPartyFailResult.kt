/*
 * Describes a failed third-party step and folds its failure category and raw code into one
 * combined result code.
 */
package tv.athena.thirdparty.api

class ThirdPartyFailResult(
    val failType: FailType,
    private val code: Int,
    val description: String
) {

    /**
     * Category times 100000 plus a normalised code. An SDK failure with code -3 gives 10003 +
     * 100000 = 110003. Code 1 maps to 0. Other non-negative codes keep only code modulo 100000.
     */
    val resultCode: Int get() = getSdkCode() + getSdkPre()


    private val fix: Int = 100_000
    private val nagative: Int = 10_000

    private fun getSdkPre(): Int {
        return fix * failType.type
    }

    private fun getSdkCode(): Int {
        return when {
            code < 0 -> nagative - code
            code == 1 -> 0
            else ->  code % fix
        }
    }


    object Code


    enum class FailType(val type: Int) {
        UNKNOWN(-1), SUCCESS(0), THIRDPARTY_SDK(1), THIRDPARTY_ARCH(2),
        THIRDPARTY_LOCAL(3);
    }


    override fun toString(): String {
        return "ThirdPartyFailResult(failType=$failType, code=$code, description='$description', fix=$fix, nagative=$nagative)"
    }


}
