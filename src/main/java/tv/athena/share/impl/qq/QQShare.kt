/*
 * Builds a parameter bundle from share content, hands it to the QQ SDK's shareToQQ, and sends the
 * SDK's outcome back to the caller's IShareListener. doShare stores the listener and then calls
 * getShareParams. getShareParams maps link, photo or mixed content to bundle keys, using hasImage
 * and shareType to place one image either as a local file path or as a remote URL. The SDK reports
 * back through qqShareListener, which handleActivityResult also passes to Tencent.handleResultData
 * when request code 10103 arrives, so the host has to forward activity results here. The stored
 * listener is shared mutable state: each doShare replaces it, and recycle clears it, after which
 * late results reach no one.
 */
package tv.athena.share.impl.qq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.impl.CommonUtil
import tv.athena.share.impl.IThirdPartyShare
import tv.athena.util.AppContext

/**
 * @description: TencentQQ Share
 */
open class QQShare(override val product: ShareProduct) : IThirdPartyShare(product) {
    /**
     * Written by doShare and read by getShareParams and every callback; the safe calls mean that
     * once recycle sets it to null, failures and SDK results are dropped.
     */
    private var mListener: IShareListener? = null

    /**
     * Created once, when the instance is constructed, from the value of the string resource named
     * by CONSUMER_KEY; because it is nullable, doShare skips the SDK call when it is null.
     */
    val qqApi: Tencent? =
        Tencent.createInstance(CommonUtil.getStringResourceValue(AppContext.getContext(), CONSUMER_KEY, ""), AppContext.getContext())

    /**
     * The listener is stored before the params are built, so failures found while building them
     * are reported to it. When the params are null, QQ is never opened and only onShareFail fires.
     */
    override fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent) {
        this.mListener = listener
        val shareParams = getShareParams(content)
        if (shareParams != null) {
            qqApi?.shareToQQ(activity, shareParams, qqShareListener)
        }
    }

    /**
     * Returns null after reporting onShareFail when the content cannot be shared. The caller relies on
     * that null to skip shareToQQ.
     */
    private fun getShareParams(content: ShareMediaContent): Bundle? {
        val bundle: Bundle? = Bundle()
        bundle?.putString("appName", "")
        // req_type starts at 1, and hasImage raises it to 5 only when it finds a local file, so
        // link content and remote images keep 1.
        bundle?.putInt("req_type", 1)
        when (content.media) {
            is ShareLinkContent -> {
                val linkShareMedia = content.media as ShareLinkContent
                bundle?.putString("title", content.title)
                bundle?.putString("summary", content.descprition)
                bundle?.putString("targetUrl", linkShareMedia.contentUrl.toString())
            }
            is SharePhotoContent -> {
                val photoMedia = content.media as SharePhotoContent
                // Only the first photo is used; an empty list and a first photo that hasImage
                // cannot place both fail with code 300003 before title and summary are set.
                if (photoMedia.photos.isEmpty()) {
                    mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300003, "image empty"))
                    return null
                } else if (!hasImage(photoMedia.photos[0], bundle!!)) {
                    mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300003, "image empty"))
                    return null
                } else {
                    bundle?.putString("title", content.title)
                    bundle?.putString("summary", content.descprition)
                }
            }
            is ShareMixContent -> {
                val mixShareMedia = content.media as ShareMixContent
                bundle?.putString("title", mixShareMedia.text)
                bundle?.putString("summary", content.descprition)
                bundle?.putString("targetUrl", mixShareMedia.contentUrl.toString())
                // The image is optional for mixed content: the result of hasImage is ignored, so
                // an unresolvable image still yields a bundle with title, summary and targetUrl.
                hasImage(mixShareMedia.image, bundle!!)
            }
            else -> {
                mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported type"))
                return null
            }
        }
        return bundle
    }

    private fun hasImage(imageUri: Uri, bundle: Bundle): Boolean {
        if (!imageUri.toString().startsWith("http://") && !imageUri.toString().startsWith("https://")) {
            if (imageUri.toString().isNotEmpty()) {
                KLog.d(TAG, "hasImage $imageUri")
                val imageFile = CommonUtil.getFileFromUri(imageUri)
                return if (imageFile != null && imageFile.exists()) {
                    KLog.d(TAG, "hasImage " + imageFile.getAbsolutePath())
                    bundle.putString(shareType(imageUri.toString()), imageFile.getAbsolutePath())
                    bundle.putInt("req_type", 5)
                    true
                } else {
                    false
                }
            } else {
                return false
            }
        } else {
            KLog.d(TAG, "hasImage $imageUri")
            bundle.putString(shareType(imageUri.toString()), imageUri.toString())
            return true
        }
    }

    /**
     * Uses the same http/https prefix test as hasImage, so the key chosen here always matches the
     * branch hasImage took.
     */
    protected fun shareType(imageUrl: String): String {
        return if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
            "imageLocalUrl"
        } else {
            "imageUrl"
        }
    }

    /**
     * A cancel maps to SHARE_ARCH 300005, and an error maps to NATIVE_SDK 100001 after the UiError
     * fields are logged; completion counts as success whatever result holds.
     */
    private val qqShareListener: IUiListener = object : IUiListener {
        override fun onCancel() {
            mListener?.onShareFail(
                    product,
                    ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "share qq cancel.")
            )
        }

        override fun onComplete(result: Any?) {
            mListener?.onShareSuccess(product)
        }

        override fun onError(e: UiError?) {
            KLog.e(
                TAG,
                "share qq error errorCode=" + e?.errorCode + ", message:" + e?.errorMessage + ", detail:" + e?.errorDetail)
            mListener?.onShareFail(product, ShareFailResult(
                ShareFailResult.FailType.NATIVE_SDK,
                100001,
                "share qq fail. onWbShareFail"
            ))
        }
    }

    /**
     * Returns true for 10103 even when handling throws, so the caller treats the result as
     * consumed either way, and the exception becomes an onShareFail with 100001; resultCode is not
     * read.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // request code used by the QQ SDK for sharing to QQ
        if (requestCode == 10103) {
            try {
                Tencent.handleResultData(data, qqShareListener)
            } catch (e: Exception) {
                KLog.e(TAG, "QQ share fail", e)
                mListener?.onShareFail(
                    product,
                    ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, "QQ share fail")
                )
            }
            return true
        }
        return false
    }

    /**
     * Only the listener is dropped; qqApi stays, so the instance can share again after a new
     * doShare.
     */
    override fun recycle() {
        mListener = null
    }

    /**
     * CONSUMER_KEY is the lookup name passed to CommonUtil.getStringResourceValue, not the value
     * itself.
     */
    companion object {
        const val CONSUMER_KEY = "com.tencent.mobileqq.CONSUMER_KEY"
        const val TAG = "QQShare"
    }
}
