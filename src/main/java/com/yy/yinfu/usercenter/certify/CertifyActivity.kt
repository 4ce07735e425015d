package com.yy.yinfu.usercenter.certify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.certify.IYYCerifyLog
import com.yy.certify.YYCertifyAuthInfo
import com.yy.certify.YYCertifyAuthInfoListener
import com.yy.certify.YYCertifyConfig
import com.yy.certify.YYCertifyListener
import com.yy.certify.YYCertifyPhotoSourceType
import com.yy.certify.YYCertifySDK
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.uilib.picker.ImagePicker
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.api.event.VerifySuccessEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext

/**
 * 实名认证: the certify SDK's pages in a web view, signed in as the current user. A passed
 * certification refreshes the user's verification state and closes the screen; a photo the pages
 * ask for comes from the camera or the gallery.
 */
@Route(path = "/UserCenter/CertifyActivity")
class CertifyActivity : FragmentActivity() {

    companion object {
        private const val TAG = "CertifyActivity"
        /** A setting (system property) that points the certify pages at another server. */
        const val URL_PROPERTY = "yinfu.certify.url"
        /** Where a certification in another app (Alipay) comes back to: this screen. */
        const val RETURN_URL = "yfmobile://yinfu/UserCenter/CertifyActivity"
    }

    /**
     * Each screen has its own SDK instance, made with the activity.
     */
    private val sdk = YYCertifySDK()
    /**
     * Set when the pages ask for a photo, so the upload in onActivityResult names the source they
     * asked for.
     */
    private var photoType = YYCertifyPhotoSourceType.PHOTO_TYPE_CAMERA
    /**
     * Holds where the camera writes the photo, kept until its result comes back.
     */
    private var cameraPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        sdk.init(YYCertifyConfig().apply {
            // the app id of the build type, as login and the service channel use it
            appid = if (AppContext.isDebug) "1518720153" else "1454807250"
            certifyRetUrl = RETURN_URL
            // An empty host is passed when the property is not set.
            host = System.getProperty(URL_PROPERTY) ?: ""
        }, log, listener, YYCertifyAuthInfoListener {
            // The login is read each time the SDK asks; uid and ticket are empty when the login
            // service is absent.
            YYCertifyAuthInfo().apply {
                val info = Axis.getService(IUserLoginInfoService::class.java)
                uid = info?.uid?.toString() ?: ""
                ticket = info?.otp ?: ""
            }
        })
        // The web view is handed over before certification starts.
        sdk.setWebView(webView, this)
        sdk.startCertification()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A certification finished in another app comes back through RETURN_URL to this screen as
        // a new intent.
        sdk.handleSchemeCallbackIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = when {
            // A cancelled or failed pick still calls uploadPhoto, with an empty path.
            resultCode != Activity.RESULT_OK -> ""
            requestCode == ImagePicker.REQUEST_CAMERA -> cameraPath
            // The gallery answers with a uri that is turned into a file path, or an empty path
            // when no data came.
            requestCode == ImagePicker.REQUEST_GALLERY -> data?.data?.let { ImagePicker.getFilePathFromUri(it, this) } ?: ""
            else -> return
        }
        sdk.uploadPhoto(photoType, path)
    }

    private val listener = object : YYCertifyListener {
        override fun onCertifyResult(passed: Boolean) {
            KLog.i(TAG, "onCertifyResult passed:$passed")
            if (passed) {
                // The state is refreshed before the screen closes; the answer arrives later on the
                // main thread.
                Axis.getService(IVerifyService::class.java)?.updateMassage()
                Sly.postMessage(VerifySuccessEvent(1))
                finish()
            }
        }

        override fun onGetPhotoFromSource(type: YYCertifyPhotoSourceType) {
            photoType = type
            // The camera and gallery open on the main thread, whatever thread this listener is
            // called on.
            runOnUiThread {
                if (type == YYCertifyPhotoSourceType.PHOTO_TYPE_CAMERA) {
                    cameraPath = ImagePicker.openCamera(this@CertifyActivity)
                } else {
                    ImagePicker.openGallery(this@CertifyActivity)
                }
            }
        }
    }

    private val log = object : IYYCerifyLog {
        // Verbose messages are logged at debug level.
        override fun verbose(tag: String, msg: String) = KLog.d(tag, msg)
        override fun debug(tag: String, msg: String) = KLog.d(tag, msg)
        override fun info(tag: String, msg: String) = KLog.i(tag, msg)
        override fun warn(tag: String, msg: String) = KLog.w(tag, msg)
        override fun error(tag: String, msg: String) = KLog.e(tag, msg)
        override fun error(tag: String, msg: String, e: Throwable) = KLog.e(tag, msg, e)
    }
}
