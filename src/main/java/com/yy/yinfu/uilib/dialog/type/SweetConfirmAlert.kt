package com.yy.yinfu.uilib.dialog.type

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.BaseRxDialog

/**
 * A question with a cancel and a confirm button; either closes the dialog after its listener.
 * The texts are read when the view is created, so they are set before it is shown.
 */
class SweetConfirmAlert : BaseRxDialog() {
    private var title: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_sweet_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This layout is shared with SweetNoticeAlert. Each !! throws if an id is missing from it.
        view.findViewById<TextView>(R.id.tv_title)!!.text = title
        view.findViewById<TextView>(R.id.tv_content)!!.text = content
        view.findViewById<TextView>(R.id.tv_cancel)!!.apply {
            text = cancelText
            setOnClickListener {
                // The listener runs before the dialog closes. With no listener set, the button
                // just closes it.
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
     * Each setter returns this, so calls chain up to show.
     */
    fun setTitle(title: String): SweetConfirmAlert {
        this.title = title
        return this
    }

    fun setContent(content: String): SweetConfirmAlert {
        this.content = content
        return this
    }

    fun setCancelText(text: String): SweetConfirmAlert {
        this.cancelText = text
        return this
    }

    fun setConfirmText(text: String): SweetConfirmAlert {
        this.confirmText = text
        return this
    }

    fun setOnConfirmListener(block: () -> Unit): SweetConfirmAlert {
        this.onConfirm = block
        return this
    }

    fun setOnCancelListener(block: () -> Unit): SweetConfirmAlert {
        this.onCancel = block
        return this
    }
}
