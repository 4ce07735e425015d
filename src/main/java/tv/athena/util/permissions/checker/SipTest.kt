package tv.athena.util.permissions.checker

import android.content.Context

/**
 * Only reports whether the SIP API is supported; a throwable, such as the class being absent,
 * yields false.
 */
internal class SipTest(private val mContext: Context) : PermissionTest {

    override fun test(): Boolean {

        try {
            return android.net.sip.SipManager.isApiSupported(mContext)
        } catch (e: Throwable) {
            return false
        }
    }
}
