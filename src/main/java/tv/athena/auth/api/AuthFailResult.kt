/*
 * Builds one error code from a failure category and a raw code: getResultCode adds the adjusted
 * raw code to the category's type times 100000. For example, AUTH_SERVER with code 42 gives
 * 400042, and code -5 gives 400000 + (10000 + 5) = 410005.
 */
package tv.athena.auth.api

import kotlin.jvm.JvmStatic

/**
 * 错误码

 * 利用10W进制，最高位是失败类型，ft标记了失败的种类。
 * 最终的展现的是 ft * 10W + code.
 */
class AuthFailResult(private val failType: FailType/*分组的基准*/,
                     private val code: Int, val description: String) {
    private val fix = 100000
    private val nagative = 10000 // 负数的情况下的起始偏移值 10000

    enum class FailType constructor(val type: Int) {
        UNKNOWN(-1), SUCCESS(0), SERVICE_SDK(1), // 服务sdk的自定义错误
        SERVICE_SERVER(2),  // 服务器返回的值。
        AUTH_SDK(3), AUTH_SERVER(4),
        AUTH_ARCH(9), AUTH_LOCAL(10),
        THIRDPARTY_SDK(11),
        THIRDPARTY_ARCH(12),
        BUSINESS(13),
        BIND_SDK(18), BIND_ARCH(19)
    }

    /**
     * 错误码常量
     */
    object Code {}

    /**
     * 真实code
     */
    fun getResultCode(): Int {
        return getSdkCode() + getSdkPre()
    }

    /**
     * 负数：统一偏移为 nagative - code；
     * code 为 1 时为 0；其余取对 10W 的余数。
     */
    private fun getSdkCode(): Int {
        // Code 1 maps to 0, so AUTH_SDK with code 1 yields 300000; codes of 100000 or more keep
        // only their remainder.
        return if (code < 0) nagative - code else if (code != 1) {
            code % fix
        } else {
            0
        }
    }

    private fun getSdkPre(): Int {
        // UNKNOWN has type -1, so its prefix is -100000.
        return fix * failType.type
    }

    override fun toString(): String {
        return "AuthFailResult(" +
                "failType=" + failType +
                ", code=" + code +
                ", description='" + description + '\''.toString() +
                ", resultCode=" + getResultCode() +
                ", nagative=" + nagative +
                ')'.toString()
    }

    companion object {
        @JvmStatic
        fun convertType(type: Int): FailType {
            val failType: FailType
            // Only inputs 0, 1, 3 and 4 map to categories, and the input differs from the chosen
            // type, e.g. 0 gives SERVICE_SDK, whose type is 1.
            when (type) {

                0 -> failType = FailType.SERVICE_SDK

                1 -> failType = FailType.SERVICE_SERVER

                3 -> failType = FailType.AUTH_SDK

                4 -> failType = FailType.AUTH_SERVER

                else -> failType = FailType.UNKNOWN
            }
            return failType
        }
    }


}
