/*
 * Base class for one share channel tied to a ShareProduct: doShare starts the share and reports
 * through the listener, handleActivityResult returns whether it consumed a result, and recycle is
 * called when the host activity is destroyed.
 */
package tv.athena.share.impl

import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * 第三方分享渠道的基类
 */
abstract class IThirdPartyShare(open val product: ShareProduct) {
    abstract fun doShare(activity: AeFragmentActivity, listener: IShareListener, content: ShareMediaContent)

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    abstract fun recycle()

}
