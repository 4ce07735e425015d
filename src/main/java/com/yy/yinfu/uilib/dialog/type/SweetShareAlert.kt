/*
 * Share dialog that shows a title, a content line and four share icons, each of which passes its
 * ShareType to shareBlock. Callers chain setTitle, setContent and setShareListener before the view
 * is created, because onViewCreated copies the text into the TextViews only once. Every icon's
 * clicks are throttled, and each subscription is kept in the compositeDisposable inherited from
 * BaseRxDialog.
 */
package com.yy.yinfu.uilib.dialog.type

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.BaseRxDialog
import com.yy.yinfu.utils.throttleClicks
import tv.athena.klog.api.KLog

class SweetShareAlert : BaseRxDialog() {
    /**
     * The empty default gives a blank title. Changing it after onViewCreated does not refresh the
     * view.
     */
    var titleText: String = ""
    var contentText: String = ""
    var shareBlock: ((ShareType) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_sweet_share

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.text = titleText
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        tvContent.text = contentText

        // Taps pass through throttleClicks with a 2000 ms window. The subscription goes into
        // compositeDisposable rather than being dropped.
        compositeDisposable.add(
            view.findViewById<ImageView>(R.id.iv_wechat)!!.throttleClicks(2000L)
                .subscribe({
                    // Sharing does not dismiss the dialog; it stays open unless the callback
                    // closes it.
                    shareBlock?.invoke(ShareType.WECHAT)
                }, {
                    // Errors are only logged; shareBlock is not called for that event.
                    KLog.e("BaseRxDialog", "[janedoe][通用弹窗][clickErr:${it.message}]")
                })
        )

        compositeDisposable.add(
            view.findViewById<ImageView>(R.id.iv_wechat_moments)!!.throttleClicks(2000L)
                .subscribe({
                    shareBlock?.invoke(ShareType.WECHATMOMENTS)
                }, {
                    KLog.e("BaseRxDialog", "[janedoe][通用弹窗][clickErr:${it.message}]")
                })
        )

        compositeDisposable.add(
            view.findViewById<ImageView>(R.id.iv_qq)!!.throttleClicks(2000L)
                .subscribe({
                    shareBlock?.invoke(ShareType.QQ)
                }, {
                    KLog.e("BaseRxDialog", "[janedoe][通用弹窗][clickErr:${it.message}]")
                })
        )

        compositeDisposable.add(
            view.findViewById<ImageView>(R.id.iv_qq_zone)!!.throttleClicks(2000L)
                .subscribe({
                    shareBlock?.invoke(ShareType.QZONE)
                }, {
                    KLog.e("BaseRxDialog", "[janedoe][通用弹窗][clickErr:${it.message}]")
                })
        )
    }


    /**
     * Returns this so calls chain, e.g.
     * SweetShareAlert().setTitle(t).setContent(c).setShareListener { … }.
     */
    fun setTitle(title: String): SweetShareAlert {
        this.titleText = title
        return this
    }

    fun setContent(content: String): SweetShareAlert {
        this.contentText = content
        return this
    }

    fun setShareListener(shareBlock: ((ShareType) -> Unit)?): SweetShareAlert {
        this.shareBlock = shareBlock
        return this
    }


    /**
     * One value per share icon wired in onViewCreated.
     */
    enum class ShareType {
        WECHAT,
        WECHATMOMENTS,
        QQ,
        QZONE,
    }

}
