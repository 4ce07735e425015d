package com.yy.yinfu.uilib.banner.holder

import android.content.Context
import android.view.View

/**
 * Makes and binds the view of one banner page.
 */
interface BannerViewHolder<T> {
    fun createView(context: Context): View

    /**
     * item is the data of the page at position.
     */
    fun onBind(context: Context, position: Int, item: T)
}
