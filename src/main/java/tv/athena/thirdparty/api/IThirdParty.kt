package tv.athena.thirdparty.api

import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity

/**
 * The third-party login implementation behind ThirdPartyApi.
 */
interface IThirdParty {

    /**
     * The outcome comes back through the listener given to setEventListener, not as a return
     * value.
     */
    fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct)

    /**
     * Sends a request built for the product's own SDK (a WeChat share request, for one).
     */
    fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T)

    fun setEventListener(listener: IThirdPartyListener)

    fun removeEventListener()

    fun logout(product: ThirdPartyProduct)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
}
