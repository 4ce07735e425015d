package tv.athena.thirdparty.impl

import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * A product whose SDK is not part of the app (and NONE): a login fails at once with
 * THIRDPARTY_LOCAL, so the caller hears back.
 */
open class DefaultLogin(override val product: ThirdPartyProduct) : IThirdPartyLogin(product) {

    override fun doLogin(activity: AeFragmentActivity, listener: IThirdPartyListener) {
        val message = "$product login is not available in this app."
        // Fails inside the login call itself, so the listener may be called before login returns.
        listener.onTPLFailed(product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_LOCAL, -1, message),
                UnsupportedOperationException(message))
    }

    /**
     * No activity is ever started, so no result belongs to this login.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun recycle() {
    }

    override fun logout() {
    }
}
