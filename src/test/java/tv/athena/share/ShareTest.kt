package tv.athena.share

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.Share
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyApi
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * Sharing on a device that has neither WeChat nor QQ, as here.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private lateinit var activity: AeFragmentActivity
    /**
     * JUnit makes a new instance for each test, so both results start null in every test.
     */
    private var failed: ShareFailResult? = null
    private var loginFailed: ThirdPartyFailResult? = null

    private val listener = object : IShareListener {
        override fun onShareSuccess(product: ShareProduct) {}

        override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
            failed = fail
        }
    }

    @Before
    fun startActivity() {
        // share and third-party login as the app's start started them
        activity = Robolectric.buildActivity(AeFragmentActivity::class.java).setup().get()
    }

    @Test
    fun systemShareStartsTheChooserOverTheSendIntent() {
        Share.share(activity, ShareProduct.SYSTEM,
                ShareMediaContent("title", "description", ShareTextContent("sing with me")), listener)

        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra exists only from API 33, so this test needs Robolectric to
        // run at SDK 33 or higher.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("sing with me", send.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(failed)
    }

    @Test
    fun weChatShareWithoutWeChatTellsTheListenerItIsNotInstalled() {
        Share.share(activity, ShareProduct.WECHAT_FRIENDS,
                ShareMediaContent("title", "description", ShareLinkContent(Uri.parse("https://share.example/song"))), listener)

        // This is read right after share returns, with no looper idling, so the failure must reach
        // the listener synchronously. If it never comes, failed!! throws.
        assertEquals(300001, failed!!.resultCode)
        // Nothing may be started as a fallback when WeChat is missing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun weChatLoginWithoutWeChatFailsOnTheSdksAnswer() {
        // The listener is set before login, since the failure is read right after login returns,
        // with no looper idling.
        ThirdPartyApi.setListener(object : IThirdPartyListener {
            override fun onCancel(product: ThirdPartyProduct) {}
            override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {}
            override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
                loginFailed = result
            }
        })
        ThirdPartyApi.login(activity, ThirdPartyProduct.WECHAT)

        assertEquals(ThirdPartyFailResult.FailType.THIRDPARTY_LOCAL, loginFailed!!.failType)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
