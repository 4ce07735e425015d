package tv.athena.share.impl.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.IThirdPartyShare
import tv.athena.share.impl.ShareIntents

/**
 * 复制到剪贴板：复制系统分享会发送的文字（链接分享时为链接）
 */
internal class CopyShare(override val product: ShareProduct) : IThirdPartyShare(product) {

    override fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent) {
        // Builds the system share intent with no package, only to reuse the text it would send.
        val text = ShareIntents.getShareIntents(content, "")?.getStringExtra(Intent.EXTRA_TEXT)
        // Content whose intent carries no text has nothing to copy and fails the same way
        // PackageShare does.
        if (text == null) {
            listener.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type"))
            return
        }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(content.title, text))
        listener.onShareSuccess(product)
    }

    /**
     * The copy finishes at once, so no activity result ever belongs to this share.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun recycle() {
    }
}
