package tv.athena.thirdparty.api

import tv.athena.platform.components.AeFragmentActivity

/**
 * 第三方登录入口。Before ThirdPartyImpl.start registers the implementation, calls do nothing.
 */
object ThirdPartyApi {
    private var mThirdParty: IThirdParty? = null

    fun register(thirdParty: IThirdParty) {
        // A later register replaces the earlier implementation; nothing carries over.
        mThirdParty = thirdParty
    }

    /**
     * One listener at a time: login and share each set theirs and remove it on the result.
     */
    fun setListener(listener: IThirdPartyListener) {
        mThirdParty?.setEventListener(listener)
    }

    fun removeListener() {
        mThirdParty?.removeEventListener()
    }

    fun login(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        mThirdParty?.thirdParty(activity, product)
    }

    /**
     * Hands a request built for the product's SDK to that product's login.
     */
    fun <T> share(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T) {
        // sdkApi's type is not checked here; the product's login decides whether it accepts it
        // (WeChat ignores anything that is not a BaseReq).
        mThirdParty?.thirdPartyBySdkApi(activity, product, sdkApi)
    }

    fun logout(product: ThirdPartyProduct) {
        mThirdParty?.logout(product)
    }
}
