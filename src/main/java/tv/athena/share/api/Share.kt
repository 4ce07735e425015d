/*
 * Static entry point that forwards share requests to mShareImpl and does nothing while it is
 * unset.
 */
package tv.athena.share.api

import kotlin.jvm.JvmStatic
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent

object Share {
    /**
     * Must be assigned before share has any effect; while it is null, this code never calls the
     * listener.
     */
    var mShareImpl: IShare? = null

    @JvmStatic
    fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        mShareImpl?.share(activity, product, content, shareListener)
    }

}
