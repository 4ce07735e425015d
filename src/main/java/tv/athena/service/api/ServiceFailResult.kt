package tv.athena.service.api

/**
 * Why a call failed: the channel's SDK code, the server's code, the unpack code and a
 * description. code is the server's code when it gave one, else the unpack code, else the SDK's.
 */
data class ServiceFailResult(val sdkResCode: Int, val srvResCode: Int, val parseResCode: Int, val description: String) {

    /**
     * Example: (sdk 5, srv 0, parse -2) gives -2; (5, 0, 0) gives 5; a nonzero srv code always
     * wins.
     */
    val code: Int
        get() = if (srvResCode != 0) srvResCode else if (parseResCode != 0) parseResCode else sdkResCode

    object ErrorCode {
        /**
         * The answer came back but could not be unpacked.
         */
        fun parseFailCode(): Int = -2
    }
}
