/*
 * Shares through the Android system chooser. doShare builds an intent with no target package and
 * reports an unsupported-type failure when none can be built; otherwise it starts the chooser for
 * a result. handleActivityResult claims only results carrying this class's request code and merely
 * logs them.
 */
package tv.athena.share.impl

import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * 系统分享方式。通过系统分享机制分发使用
 */
internal class SystemShare(override val product: ShareProduct) : IThirdPartyShare(product) {
    private val TAG = "SystemShare"
    private val DEFAULT_CALLBACK_REQUEST_CODE_OFFSET = 0x0000c000//系统分享的请求码

    override fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent) {
        val intent = ShareIntents.getShareIntents(content, "")
        if (intent == null) {
            listener.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type"))
            return
        }
        // This request code must match the one checked in handleActivityResult, or the result will
        // not be claimed.
        activity.startActivityForResult(Intent.createChooser(intent, null), DEFAULT_CALLBACK_REQUEST_CODE_OFFSET)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (DEFAULT_CALLBACK_REQUEST_CODE_OFFSET == requestCode) {
            KLog.info(TAG, "handleActivityResult resultCode $resultCode, data: $data")
            // Returning true marks the result as consumed, but the listener is not called back
            // here.
            return true
        }
        return false
    }

    override fun recycle() {

    }
}
