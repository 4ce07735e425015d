/*
 * Probes phone state read access through the telephony service. On Android O and later it
 * reflectively reads a device identifier field out of TelephonyManager, choosing the field by
 * phone type. Below O it reads deviceId and requires a non-blank value. Any throwable, including a
 * missing field or a refused read, returns false.
 */
package tv.athena.util.permissions.checker

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

internal class PhoneStateReadTest(private val mContext: Context) : PermissionTest {

    override fun test(): Boolean {
        var telephonyManager: TelephonyManager? = null
        try {
            telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                checkPhoneState(telephonyManager)
            } else {
                val subscriberId = telephonyManager.deviceId
                return !subscriberId.isNullOrBlank()
            }
        } catch (e: Throwable) {
            return false
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun checkPhoneState(telephonyManager: TelephonyManager?): Boolean {
        return when (telephonyManager?.phoneType) {
            TelephonyManager.PHONE_TYPE_GSM -> {
                val imeiField = TelephonyManager::class.java.getDeclaredField("mImei")
                imeiField.isAccessible = true
                //无权限时会抛出异常，有权限时取值
                val imeiResult = imeiField.get(telephonyManager)
                imeiResult != null
            }
            TelephonyManager.PHONE_TYPE_CDMA -> {
                val meidField = TelephonyManager::class.java.getDeclaredField("mMeid")
                meidField.isAccessible = true
                //无权限时会抛出异常，有权限时取值
                val meidResult = meidField.get(telephonyManager)
                meidResult != null
            }
            // SIP and no-radio phone types have no identifier field to read here, so they report
            // access as granted without any check.
            TelephonyManager.PHONE_TYPE_SIP -> {
                true
            }
            TelephonyManager.PHONE_TYPE_NONE -> {
                true
            }
            else -> {
                // Other phone types fall back to the mDeviceId field. getDeclaredField throws if
                // that field does not exist, and the caller's catch turns this into false.
                val deviceIdField = TelephonyManager::class.java.getDeclaredField("mDeviceId")
                deviceIdField.isAccessible = true
                //无权限时会抛出异常，有权限时取值
                val deviceIdResult = deviceIdField.get(telephonyManager)
                deviceIdResult != null
            }
        }
    }
}
