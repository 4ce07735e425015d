/*
 * Abstract base for one product's login flow. Subclasses start login from an activity, report to a
 * listener, handle activity results, and implement recycle and logout. SDK setup and direct SDK
 * calls default to doing nothing.
 */
package tv.athena.thirdparty.impl

import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * Base class for a login through a third-party product.
 */
abstract class IThirdPartyLogin(open val product: ThirdPartyProduct) {

    open fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, listener: IThirdPartyListener, sdkApi: T) {}

    open fun initSdk() {}

    abstract fun doLogin(activity: AeFragmentActivity, listener: IThirdPartyListener)
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    abstract fun recycle()
    abstract fun logout()

}
