package com.yy.yinfu.uilib.dialog.type

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.BaseRxDialog

/**
 * An invite from a user (avatar, nickname, text) with a refuse and an accept button; either closes
 * the dialog after its listener. The texts are read when the view is created, so they are set
 * before it is shown.
 */
class SweetInviteAlert : BaseRxDialog() {
    private var header: String = ""
    private var nickname: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_sweet_invite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar is loaded from the url given to setHeader and cropped to a circle.
        PicLoader.with(view.context).load(header).circleCrop().into(view.findViewById<ImageView>(R.id.iv_avatar)!!)
        view.findViewById<TextView>(R.id.tv_nickname)!!.text = nickname
        view.findViewById<TextView>(R.id.tv_content)!!.text = content
        view.findViewById<TextView>(R.id.tv_cancel)!!.apply {
            text = cancelText
            setOnClickListener {
                // The listener runs before the dialog closes. With none set, the button just
                // closes it.
                onCancel?.invoke()
                dismissDialog()
            }
        }
        view.findViewById<TextView>(R.id.tv_confirm)!!.apply {
            text = confirmText
            setOnClickListener {
                onConfirm?.invoke()
                dismissDialog()
            }
        }
    }

    /**
     * url is the avatar's image address.
     */
    fun setHeader(url: String): SweetInviteAlert {
        this.header = url
        return this
    }

    fun setNickname(nickname: String): SweetInviteAlert {
        this.nickname = nickname
        return this
    }

    fun setContentText(content: String): SweetInviteAlert {
        this.content = content
        return this
    }

    fun setCancelText(text: String): SweetInviteAlert {
        this.cancelText = text
        return this
    }

    fun setConfirmText(text: String): SweetInviteAlert {
        this.confirmText = text
        return this
    }

    /**
     * Named without On, unlike SweetConfirmAlert's setOnConfirmListener.
     */
    fun setConfirmListener(block: () -> Unit): SweetInviteAlert {
        this.onConfirm = block
        return this
    }

    fun setCancelListener(block: () -> Unit): SweetInviteAlert {
        this.onCancel = block
        return this
    }
}
