/*
 * Shares content to WeChat through the third-party SDK wrapper. doShare stores the caller's
 * listener and checks that the WeChat package is installed. It then converts the generic content
 * into a SendMessageToWX.Req and hands that to ThirdPartyApi, with a listener object registered
 * first. That object relays the SDK outcome to the stored listener and then calls
 * ThirdPartyApi.removeListener. Conversion picks a WeChat media object by content type, scales any
 * thumbnail to a capped side length and tags the request with a timestamped transaction string.
 */
package tv.athena.share.impl.wechat

import android.content.Intent
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.MiniProgramContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.CommonUtil
import tv.athena.share.impl.IThirdPartyShare
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyApi
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

open class WeChatShare(override val product: ShareProduct) : IThirdPartyShare(product) {
    /**
     * Replaced on each doShare and cleared by recycle; every use is a safe call, so an outcome
     * arriving after recycle reports nothing.
     */
    private var mListener: IShareListener? = null
    /**
     * Registered just before each share; each callback reports once and then removes the listener.
     * Cancel maps to SHARE_ARCH 300005, failure to AUTH_ARCH 200001, and success carries no user
     * data onward.
     */
    private val thirdPartyBySdkApi = object : IThirdPartyListener {
        override fun onCancel(thirdPartyProduct: ThirdPartyProduct) {
            mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "cancel share"))
            ThirdPartyApi.removeListener()
        }

        override fun onTPLFailed(thirdPartyProduct: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
            mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.AUTH_ARCH, 200001, "cancel share"))
            ThirdPartyApi.removeListener()
        }

        override fun onTPLSuccess(thirdPartyProduct: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
            mListener?.onShareSuccess(product)
            ThirdPartyApi.removeListener()
        }
    }

    override fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent) {
        this.mListener = listener
        // A missing package fails with 300001 before any conversion or listener registration
        // happens.
        if (!CommonUtil.isInstalled(packageName = "com.tencent.mm")) {
            this.mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "wechat has not installed."))
        } else {
            // A null request (empty photo list) and one rejected by checkArgs both report 300004,
            // so the caller cannot tell them apart.
            convertShareContent(content)?.let {
                if (it.checkArgs()) {
                    // Must precede share so that the SDK result reaches thirdPartyBySdkApi rather
                    // than whichever listener was registered before.
                    ThirdPartyApi.setListener(thirdPartyBySdkApi)
                    ThirdPartyApi.share(activity, ThirdPartyProduct.WECHAT, it)
                } else {
                    this.mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "Unsupported share content."))
                }
            } ?: this.mListener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "Unsupported share content."))
        }
    }

    /**
     * Always returns false; this class never consumes activity results, and outcomes come through
     * thirdPartyBySdkApi instead.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun recycle() {
        mListener = null
    }

    /**
     * Defaults to the chat session scene; subclasses can override it, and convertShareContent
     * reads it last for every content type.
     */
    open fun getTargetScene() = SendMessageToWX.Req.WXSceneSession

    /**
     * 转换分享信息。
     */
    private fun convertShareContent(content: ShareMediaContent): BaseReq? {
        // Title and description are copied for every type, while the media object and transaction
        // depend on the branch taken below.
        val req = SendMessageToWX.Req().apply {
            message = WXMediaMessage()
            message.title = content.title
            message.description = content.descprition

            when (val share = content.media) {
                is ShareLinkContent -> {
                    message.mediaObject = WXWebpageObject().apply {
                        webpageUrl = share.contentUrl.toString()
                    }
                    setImageThumb(message, content.cover, 120)
                    transaction = buildAction("webpage")
                }
                is ShareTextContent -> {
                    message.mediaObject = WXTextObject().apply {
                        text = share.text
                    }
                    transaction = buildAction("text")
                }
                is SharePhotoContent -> {
                    // Returning null here is the only way conversion yields no request at all.
                    if (share.photos.isEmpty()) {
                        return null
                    }
                    try {
                        // Only the first photo is shared; if loading throws or gives null, the
                        // request goes out with no media object or transaction set.
                        val bitmap = CommonUtil.fetchBitmapByUri(share.photos[0], 1000)
                        bitmap?.let {
                            val imageObject = WXImageObject(it).apply {
                                imagePath = share.photos[0].toString()
                            }
                            transaction = buildAction("img")
                            setImageThumb(message, bitmap, 120)
                            message.mediaObject = imageObject
                        }
                    } catch (e: Exception) {
                        KLog.e("WeChatShare", "parse image fail", e)
                    }
                }
                is ShareMixContent -> {
                    // Branch order decides the type. Blank image and URL gives text; a non-blank
                    // URL gives a webpage, with the image only as its thumbnail; an image alone
                    // gives an image object. For example, image "a.jpg" with URL "" takes the last
                    // branch.
                    if ((share.image.toString().isBlank()) &&
                        (share.contentUrl.toString().isBlank())
                    ) {
                        message.mediaObject = WXTextObject().apply {
                            text = share.text
                        }
                        transaction = buildAction("text")
                    } else if (share.contentUrl.toString().isNotBlank()) {
                        message.mediaObject = WXWebpageObject().apply {
                            webpageUrl = share.contentUrl.toString()
                        }
                        if (share.image.toString().isNotBlank()) {
                            try {
                                // A thumbnail failure is only logged, and the webpage is still
                                // shared without thumbData.
                                setImageThumb(message, CommonUtil.fetchBitmapByUri(share.image, 150), 100)
                            } catch (e: Exception) {
                                KLog.e("WeChatShare", "parse image fail", e)
                            }
                        }
                        transaction = buildAction("webpage")
                    } else {
                        try {
                            val bitmap = CommonUtil.fetchBitmapByUri(share.image, 150)
                            bitmap?.let {
                                val imageObject = WXImageObject(it).apply {
                                    imagePath = share.image.toString()
                                }
                                transaction = buildAction("img")
                                setImageThumb(message, bitmap, 120)
                                message.mediaObject = imageObject
                            }
                        } catch (e2: Exception) {
                            KLog.e("WeChatShare", "fetchBitmapByUri fail", e2)
                        }
                    }
                }
                is MiniProgramContent -> {
                    message.mediaObject = WXMiniProgramObject().apply {
                        webpageUrl = share.url.toString()
                        userName = share.userName
                        path = share.path
                        miniprogramType = share.miniprogramType
                        withShareTicket = true
                    }
                    setImageThumb(message, content.cover, 200)
                    transaction = buildAction("miniprogram")
                }
                else -> {
                }
            }

            // Set after the media branch so that an overridden scene applies whatever the content
            // type.
            scene = getTargetScene()
        }
        return req
    }

    /**
     * 限制缩略图大小
     *
     * @param maxSize 最长边的长度
     */
    private fun setImageThumb(message: WXMediaMessage, bitmap: Bitmap?, maxSize: Int) {
        // The longer side becomes maxSize and the other side is scaled with integer division. For
        // 800x400 and maxSize 120, w=120 and h=400*120/800=60. For 300x600, h=120 and w=60. A
        // square takes the else branch, and a null bitmap leaves thumbData unset.
        bitmap?.let {
            it.apply {
                var w: Int
                var h: Int
                if (width > height) {
                    w = maxSize
                    h = height * w / width
                } else {
                    h = maxSize
                    w = width * h / height
                }
                // The source bitmap is recycled once the scaled copy exists, so callers must not
                // draw it after this call.
                Bitmap.createScaledBitmap(it, w, h, true).also { tb ->
                    it.recycle()
                    message.thumbData = CommonUtil.bmpToByteArray(tb, true)
                    KLog.i("WeChatShare", "this.thumbData.length > 32768 ${message.thumbData?.size} ")
                }
            }
        }
    }

    /**
     * Appends the current millisecond time to the type flag; for example, "img" at time 12345
     * gives "img12345". Two calls in the same millisecond with the same flag produce equal
     * strings.
     */
    private fun buildAction(flag: String): String {
        return "$flag${System.currentTimeMillis()}"
    }

    companion object {
        const val TAG = "WeChatShare"
    }
}
