/*
 * Shares to QZone by reusing the parent's qqApi but calling shareToQzone, with its own bundle
 * layout, image handling and callback listener. Images travel as a one-element string list under
 * imageUrl for both local paths and remote URLs. req_type is 0 for links and 1 once an image has
 * been placed. The class keeps its own mListener, so doShare, the callbacks, handleActivityResult
 * for request code 10104 and recycle all work on that field.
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

class QZoneShare(override val product: ShareProduct) : QQShare(product) {
    /**
     * This field is separate from the private field of the same name in QQShare, so the listener
     * stored here is never seen by the parent's qqShareListener.
     */
    private var mListener: IShareListener? = null

    override fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent) {
        this.mListener = listener
        val shareParams = getShareParams(content)
        if (shareParams != null) {
            // When getShareParams returns null, it has already reported the failure, so the SDK is
            // not called.
            qqApi?.shareToQzone(activity, shareParams, qZoneShareListener)
        }
    }

    private fun getShareParams(content: ShareMediaContent): Bundle? {
        val bundle: Bundle? = Bundle()
        bundle?.putString("appName", "")
        // req_type stays 0 for link content and for mixed content whose image cannot be placed;
        // placing an image switches it to 1.
        bundle?.putInt("req_type", 0)
        val imageUrls = ArrayList<String>()
        // An empty imageUrl list is always present, and hasImage replaces it with a one-entry list
        // when it finds an image.
        bundle?.putStringArrayList("imageUrl", imageUrls)
        when (content.media) {
            is ShareLinkContent -> {
                val linkShareMedia = content.media as ShareLinkContent
                bundle?.putString("title", content.title)
                bundle?.putString("summary", content.descprition)
                // The description is sent twice, as summary and as share_qq_ext_str.
                bundle?.putString(
                    "share_qq_ext_str",
                    content.descprition
                )
                bundle?.putString(
                    "targetUrl",
                    linkShareMedia.contentUrl.toString()
                )
            }
            is SharePhotoContent -> {
                val photoMedia = content.media as SharePhotoContent
                if (photoMedia.photos.isEmpty()) {
                    mListener?.onShareFail(product, ShareFailResult(
                        ShareFailResult.FailType.SHARE_ARCH,
                        300003,
                        "image empty"
                    ))
                    return null
                } else if (hasImage(photoMedia.photos[0], bundle!!)) {
                    bundle.putString("title", content.title);
                    bundle.putString("summary", content.descprition);
                    bundle.putInt("req_type", 1)
                } else {
                    mListener?.onShareFail(product, ShareFailResult(
                        ShareFailResult.FailType.SHARE_ARCH,
                        300003,
                        "image empty"
                    ))
                    return null
                }
            }
            is ShareMixContent -> {
                val mixShareMedia = content.media as ShareMixContent
                bundle?.putString("title", mixShareMedia.text)
                bundle?.putString("summary", content.descprition)
                bundle?.putString(
                    "targetUrl",
                    mixShareMedia.contentUrl.toString()
                )
                // The image is optional here as well; without it the share goes ahead with
                // req_type 0 and the empty image list.
                if (hasImage(mixShareMedia.image, bundle!!)) {
                    bundle.putInt("req_type", 1)
                }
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
                val imageFile = CommonUtil.getFileFromUri(imageUri)
                return if (imageFile != null && imageFile.exists()) {
                    bundle.putStringArrayList("imageUrl", arrayListOf(imageFile.absolutePath))
                    true
                } else {
                    false
                }
            } else {
                return false
            }
        } else {
            bundle.putStringArrayList("imageUrl", arrayListOf(imageUri.toString()))
            return true
        }
    }

    /**
     * Uses the same mapping as the parent's listener (cancel 300005, error 100001, complete as
     * success) but reports to this class's mListener.
     */
    private val qZoneShareListener: IUiListener = object : IUiListener {
        override fun onCancel() {
            mListener?.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "share qzone cancel.")
            )
        }

        override fun onComplete(result: Any?) {
            mListener?.onShareSuccess(product)
        }

        override fun onError(e: UiError?) {
            KLog.e(
                TAG,
                "share qzone error errorCode=" + e?.errorCode + ", message:" + e?.errorMessage + ", detail:" + e?.errorDetail
            )
            mListener?.onShareFail(
                product,
                ShareFailResult(
                    ShareFailResult.FailType.NATIVE_SDK,
                    100001,
                    "share qzone fail. onWbShareFail"
                )
            )
        }
    }

    /**
     * As in the parent, it returns true for 10104 even when handling throws and returns false for
     * any other code, which lets a caller try each share handler in turn.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // request code used by the QQ SDK for sharing to QZone
        if (requestCode == 10104) {
            try {
                Tencent.handleResultData(data, qZoneShareListener)
            } catch (e: Exception) {
                KLog.e(TAG, "QZone share fail", e)
                mListener?.onShareFail(
                    product,
                    ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, "QZone share fail")
                )
            }
            return true
        }
        return false
    }

    /**
     * Clears only this class's listener; QQShare's own field is left as it was.
     */
    override fun recycle() {
        mListener = null
    }

    companion object {
        /**
         * This TAG hides the parent's TAG within this class, so log lines here are tagged
         * QZoneShare.
         */
        const val TAG = "QZoneShare"
    }
}
