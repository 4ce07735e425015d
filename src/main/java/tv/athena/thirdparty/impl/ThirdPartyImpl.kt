/*
 * Routes third-party sign-in requests to a login object for each product and passes on their
 * results. A request through thirdParty or thirdPartyBySdkApi picks or builds that product's
 * login, makes it current and hands this object over as its listener. Success, failure and cancel
 * then come back here, go to the single outside listener, set the SDK up again and are counted in
 * metrics. Activity results reach the current login through one shared callback. start registers
 * the object with ThirdPartyApi and ThirdPartyService and prepares the SDK of each listed product.
 */
package tv.athena.thirdparty.impl

import android.content.Intent
import java.util.ArrayList
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdParty
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyApi
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.facebook.FacebookLogin
import tv.athena.thirdparty.impl.google.GoogleLogin
import tv.athena.thirdparty.impl.instagram.InstagramLogin
import tv.athena.thirdparty.impl.line.LineLogin
import tv.athena.thirdparty.impl.qq.QQLogin
import tv.athena.thirdparty.impl.twitch.TwitchLogin
import tv.athena.thirdparty.impl.twitter.TwitterLogin
import tv.athena.thirdparty.impl.vk.VKLogin
import tv.athena.thirdparty.impl.wechat.WeChatLogin
import tv.athena.thirdparty.impl.weibo.WeiBoLogin
import tv.athena.util.metrics.MetricsReporter

object ThirdPartyImpl : IThirdParty, IThirdPartyListener {

    private val TAG = "ThirdPartyImpl"

    /**
     * Metrics code shared by every count reported here; the event name is the call kind plus the
     * product key, with click, suc, fail or cancel as the action.
     */
    private val DefaultScode = 50228

    /**
     * Only one outside listener is held: setEventListener replaces the previous one and
     * removeEventListener clears it, after which results are no longer forwarded.
     */
    private var mListenerList: IThirdPartyListener? = null

    /**
     * The login last chosen with setCurrent true; it is reused while requests name the same
     * product and replaced as soon as another product is asked for.
     */
    private var mCurrentLogin: IThirdPartyLogin? = null

    /**
     * Products passed to start; calling start again appends to the list, so a product can appear
     * twice and be initialised again.
     */
    private val initProducts = ArrayList<ThirdPartyProduct>()

    /**
     * Added to the activity on each login request so that results land in whichever login is
     * current when they arrive.
     */
    private val mActivityResultCallback = object : ActivityResultCallback {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
            KLog.i(TAG, "mActivityResultCallback")
            // With no current login the result is reported as unhandled by returning false.
            return mCurrentLogin?.handleActivityResult(requestCode, resultCode, data) ?: false
        }

        override fun onDestroy() {
            // When the activity is destroyed, the current login's SDK is initialised again.
            mCurrentLogin?.initSdk()
        }
    }

    fun start(products: MutableList<ThirdPartyProduct>) {
        initProducts.addAll(products)
        ThirdPartyApi.register(this)
        ThirdPartyService.register(this)
        // create every product's login without making it the current one
        for (item in initProducts) {
            try {
                // setCurrent false builds a fresh instance only to call initSdk; it is not kept,
                // so mCurrentLogin is unchanged and a later request builds its own. A product
                // whose setup throws is logged and skipped so the remaining products still start.
                getLoginInstance(item, false)?.initSdk()
            } catch (e: Throwable) {
                KLog.e(TAG, "init $item product error.", e)
            }
        }
    }

    override fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        KLog.i(TAG, "start thirdParty $product")
        activity.addActivityResultCallback(mActivityResultCallback)
        // Makes this product's login current and passes this object as the listener, so the
        // outcome returns through onTPLSuccess, onTPLFailed or onCancel.
        getLoginInstance(product)?.doLogin(activity, this)
        MetricsReporter.reportCount(DefaultScode,
                "thirdParty${product.key}", "click", 1L)
    }

    override fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T) {
        activity.addActivityResultCallback(mActivityResultCallback)
        getLoginInstance(product)?.thirdPartyBySdkApi(activity, this, sdkApi)
        MetricsReporter.reportCount(DefaultScode,
                "thirdPartyBySdkApi${product.key}", "click", 1L)
    }

    override fun setEventListener(listener: IThirdPartyListener) {
        mListenerList = listener
    }

    override fun removeEventListener() {
        mListenerList = null
    }

    override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        KLog.i(TAG, "onTPLSuccess product $product, userInfo $userInfo")
        mListenerList?.onTPLSuccess(product, userInfo)
        // Runs after forwarding; it resolves to the current login when that one matches product,
        // otherwise it builds and stores a new one.
        getLoginInstance(product)?.initSdk()
        MetricsReporter.reportCount(DefaultScode,
                "thirdParty${product.key}", "suc", 1L)
    }

    override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
        KLog.i(TAG, "onTPLFailed product $product, error:, $throwable")
        mListenerList?.onTPLFailed(product, result, throwable)
        // Both calls reach the same instance: if the current login is for another product, the
        // first call builds and stores a new one and the second finds it.
        getLoginInstance(product)?.recycle()
        getLoginInstance(product)?.initSdk()
        MetricsReporter.reportCount(DefaultScode,
                "thirdParty${product.key}", "fail", 1L)
    }

    override fun onCancel(product: ThirdPartyProduct) {
        KLog.i(TAG, "onCancel product $product")
        mListenerList?.onCancel(product)
        //again init Sdk
        getLoginInstance(product)?.initSdk()
        MetricsReporter.reportCount(DefaultScode,
                "thirdParty${product.key}", "cancel", 1L)
    }


    override fun logout(product: ThirdPartyProduct) {
        KLog.i(TAG, "logout, $product")
        // A named product's login becomes current if it was not already, then is recycled but left
        // as current; NONE recycles whatever is current and clears it, so the next request builds
        // a new instance.
        if (product != ThirdPartyProduct.NONE) {
            getLoginInstance(product)?.recycle()
        } else {
            mCurrentLogin?.recycle()
            mCurrentLogin = null
        }
    }

    /**
     * Uses the same routing as the activity callback, so both paths reach the current login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return mActivityResultCallback.onActivityResult(requestCode, resultCode, data)
    }

    private fun getLoginInstance(product: ThirdPartyProduct): IThirdPartyLogin? {
        return getLoginInstance(product, true)
    }

    private fun getLoginInstance(product: ThirdPartyProduct, setCurrent: Boolean): IThirdPartyLogin? {
        // Example: current is GOOGLE; a GOOGLE request returns it, a FACEBOOK request builds
        // FacebookLogin and replaces it, and a later GOOGLE request builds a new GoogleLogin.
        if (setCurrent && mCurrentLogin != null && mCurrentLogin?.product == product) return mCurrentLogin

        val loginInstance = when (product) {
            ThirdPartyProduct.FACEBOOK -> FacebookLogin(product)
            ThirdPartyProduct.GOOGLE -> GoogleLogin(product)
            ThirdPartyProduct.VK -> VKLogin(product)
            ThirdPartyProduct.TWITTER -> TwitterLogin(product)
            ThirdPartyProduct.INSTAGRAM -> InstagramLogin(product)
            ThirdPartyProduct.TWITCH -> TwitchLogin(product)
            ThirdPartyProduct.LINE -> LineLogin(product)
            ThirdPartyProduct.WEIBO -> WeiBoLogin(product)
            ThirdPartyProduct.QQ -> QQLogin(product)
            ThirdPartyProduct.WECHAT -> WeChatLogin(product)
            // NONE and any product not listed fall back to DefaultLogin.
            ThirdPartyProduct.NONE -> DefaultLogin(product)
            else -> DefaultLogin(product)
        }
        // Without setCurrent the new instance is returned to the caller but not stored.
        if (!setCurrent) return loginInstance
        mCurrentLogin = loginInstance
        return mCurrentLogin
    }
}
