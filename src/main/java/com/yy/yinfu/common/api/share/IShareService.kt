package com.yy.yinfu.common.api.share

import android.app.FragmentManager

/**
 * The app's share: a link with its title, text and image to QQ, QZone or WeChat, from the share
 * screen or the share dialog.
 */
interface IShareService {
    fun shareInit()

    /**
     * imageUrl and successToast are optional; title, description and url may also be null.
     */
    fun share(shareApp: ShareApp, title: String?, description: String?, url: String?,
              imageUrl: String? = null, successToast: String? = null)

    /**
     * imageUrl has no default here, unlike in share.
     */
    fun showDialog(fragmentManager: FragmentManager, title: String?, description: String?, url: String?,
                   imageUrl: String?, successToast: String? = null)

    /** The share link of a type (as "songShare") from the API server; "" when it can't be had. */
    fun getShareResource(type: String, block: (url: String) -> Unit)
}
