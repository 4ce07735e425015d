/*
 * Sends each share request to a channel implementation and relays the outcome back. start
 * registers this object as the implementation in Share and ShareRegistry. share keeps the caller's
 * listener weakly, counts a click, hooks the activity's result callback, and passes the content to
 * the channel that getShareInstance picks. It passes itself as that channel's listener. Channels
 * report back through onShareSuccess or onShareFail, which count a metric and then forward to the
 * caller's listener if it still exists.
 */
package tv.athena.share.impl

import android.content.Intent
import java.lang.ref.WeakReference
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.Share
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.copy.CopyShare
import tv.athena.share.impl.facebook.FacebookShare
import tv.athena.share.impl.instagram.InstagramShare
import tv.athena.share.impl.line.LineShare
import tv.athena.share.impl.messenger.MessengerShare
import tv.athena.share.impl.qq.QQShare
import tv.athena.share.impl.qq.QZoneShare
import tv.athena.share.impl.reddit.RedditShare
import tv.athena.share.impl.twitter.TwitterShare
import tv.athena.share.impl.vk.VKShare
import tv.athena.share.impl.weibo.WeiBoShare
import tv.athena.share.impl.wechat.WeChatFavorite
import tv.athena.share.impl.wechat.WeChatMoments
import tv.athena.share.impl.wechat.WeChatShare
import tv.athena.share.impl.whatsapp.WhatsAppShare
import tv.athena.util.metrics.MetricsReporter

/**
 * 分享具体实现类
 */
object ShareImpl : IShareListener, IShare {
    /**
     * Weak so this singleton does not keep the caller's listener alive; once it is collected or
     * cleared, outcomes are only counted, not forwarded.
     */
    private var mShareWeakReference: WeakReference<IShareListener>? = null
    /**
     * The last channel created; it is reused for repeat requests with the same product and
     * receives activity results and recycle.
     */
    private var mCurrentShare: IThirdPartyShare? = null
    /**
     * Passed as the first argument of every MetricsReporter call in this object.
     */
    private var DefaultScode = 50229


    fun start() {
        Share.mShareImpl = this
        ShareRegistry.mShareImpl = this
    }


    override fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        this.mShareWeakReference = WeakReference(shareListener)
        // The metric name is "share" followed by product.key.
        MetricsReporter.reportCount(DefaultScode, "share" + product.key, "click", 1)
        activity.addActivityResultCallback(mActivityResultCallback)
        val imp = getShareInstance(product)
        // This object, not shareListener, is handed to the channel so each outcome is counted
        // before it is forwarded.
        imp.doShare(activity, this, content)
    }

    private fun getShareInstance(shareProduct: ShareProduct): IThirdPartyShare {
        val current = mCurrentShare
        // A different product replaces the held instance, and recycle is not called on the
        // replaced one here.
        if (current?.product == shareProduct && current != null) {
            return current
        }
        // Any product without its own branch falls back to SystemShare.
        val imp = when (shareProduct) {
            ShareProduct.FACEBOOK -> FacebookShare(shareProduct)
            ShareProduct.MESSENGER -> MessengerShare(shareProduct)
            ShareProduct.SYSTEM -> SystemShare(shareProduct)
            ShareProduct.TWITTER -> TwitterShare(shareProduct)
            ShareProduct.INSTAGRAM -> InstagramShare(shareProduct)
            ShareProduct.LINE -> LineShare(shareProduct)
            ShareProduct.WHATSAPP -> WhatsAppShare(shareProduct)
            ShareProduct.VK -> VKShare(shareProduct)
            ShareProduct.COPY -> CopyShare(shareProduct)
            ShareProduct.WECHAT_FRIENDS -> WeChatShare(shareProduct)
            ShareProduct.WECHAT_MOMENTS -> WeChatMoments(shareProduct)
            ShareProduct.WECHAT_FAVORITE -> WeChatFavorite(shareProduct)
            ShareProduct.WEIBO -> WeiBoShare(shareProduct)
            ShareProduct.QQ -> QQShare(shareProduct)
            ShareProduct.QZONE -> QZoneShare(shareProduct)
            ShareProduct.REDDIT -> RedditShare(shareProduct)
            else -> SystemShare(shareProduct)
        }
        mCurrentShare = imp
        return imp
    }

    private val mActivityResultCallback = object : ActivityResultCallback {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
            // Returns false when no channel has been created yet.
            return mCurrentShare?.handleActivityResult(requestCode, resultCode, data) ?: false
        }

        // Recycles the channel and clears the listener reference, but mCurrentShare stays set and
        // is reused by the next share with the same product.
        override fun onDestroy() {
            mCurrentShare?.recycle()
            mShareWeakReference?.clear()
        }

    }


    /**
     * Called by the channel; counts "suc" and then forwards the success.
     */
    override fun onShareSuccess(product: ShareProduct) {
        MetricsReporter.reportCount(DefaultScode, "share" + product.key, "suc", 1)
        mShareWeakReference?.get()?.onShareSuccess(product)
    }

    /**
     * Splits failures into cancel and fail metrics by resultCode; the caller's listener receives
     * both kinds through onShareFail.
     */
    override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
        // 300005 表示取消分享
        if (fail.resultCode == 300005) {
            MetricsReporter.reportCount(DefaultScode, "share" + product.key, "cancel", 1)
        } else {
            MetricsReporter.reportCount(DefaultScode, "share" + product.key, "fail", 1)
        }
        mShareWeakReference?.get()?.onShareFail(product, fail)
    }
}
