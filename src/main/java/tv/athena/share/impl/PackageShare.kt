package tv.athena.share.impl

import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * 通过目标应用自己的分享页分享：与系统分享相同的 ACTION_SEND，只发给 packageName 这个应用。
 * 用于没有接入 SDK 的渠道。
 */
internal open class PackageShare(override val product: ShareProduct, private val packageName: String) : IThirdPartyShare(product) {
    private val TAG = "PackageShare"
    /**
     * A request code of its own lets handleActivityResult claim only this share's result.
     */
    private val REQUEST_CODE = 0x0000c001

    override fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent) {
        // Checked first, so a missing app fails with 300001 rather than with an intent that
        // nothing can resolve.
        if (!CommonUtil.isInstalled(packageName)) {
            listener.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "$packageName has not installed."))
            return
        }
        val intent = ShareIntents.getShareIntents(content, packageName)
        // Null means this content has no ACTION_SEND form; code 300004 matches CopyShare's
        // failure.
        if (intent == null) {
            listener.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type"))
            return
        }
        // No success callback follows; the listener hears back only when a check above fails.
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Like system share, the result is only logged: these apps report nothing back.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == REQUEST_CODE) {
            KLog.info(TAG, "handleActivityResult $product resultCode $resultCode, data: $data")
            return true
        }
        return false
    }

    override fun recycle() {
    }
}
