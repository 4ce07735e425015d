/*
 * Returns SipManager.isApiSupported for this context. The call is made by reflection, so a missing
 * class or method, or any other throwable, yields false.
 */
package tv.athena.util.permissions.checker

import android.content.Context

internal class SipTest(private val mContext: Context) : PermissionTest {

    override fun test(): Boolean {

        try {
            return Class.forName("android.net.sip.SipManager").getMethod("isApiSupported", Context::class.java).invoke(null, mContext) as Boolean
        } catch (e: Throwable) {
            return false
        }
    }
}
