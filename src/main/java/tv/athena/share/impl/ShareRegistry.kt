package tv.athena.share.impl

import tv.athena.share.api.hide.IShare

/**
 * The share implementation that ShareImpl.start registered; IShareService answers from it.
 */
object ShareRegistry {
    /**
     * Null until registered; ShareImpl2.apply() reports false until then.
     */
    var mShareImpl: IShare? = null
}
