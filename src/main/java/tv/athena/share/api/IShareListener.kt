package tv.athena.share.api

/**
 * 分享结果回调
 */
interface IShareListener {

    /**
     * Package shares never call this; they only log their result.
     */
    fun onShareSuccess(product: ShareProduct)

    /**
     * A cancelled share arrives here too, with result code 300005.
     */
    fun onShareFail(product: ShareProduct, fail: ShareFailResult)
}
