package com.yy.yinfu.uilib.dialog.type

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.BaseRxDialog

/**
 * A notice with one confirm button, which closes it. The texts are read when the view is created,
 * so they are set before it is shown.
 */
class SweetNoticeAlert : BaseRxDialog() {
    private var title: String = ""
    private var message: String = ""
    private var confirmText: String = ""

    /**
     * Reuses SweetConfirmAlert's layout, so the ids must stay the same in both.
     */
    override fun getLayoutId(): Int = R.layout.dialog_sweet_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title)!!.text = title
        view.findViewById<TextView>(R.id.tv_content)!!.text = message
        // The shared layout's cancel button is hidden, leaving one button.
        view.findViewById<View>(R.id.tv_cancel)!!.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_confirm)!!.apply {
            text = confirmText
            // No listener can be set, so confirming only closes the notice.
            setOnClickListener { dismissDialog() }
        }
    }

    fun setTitle(title: String): SweetNoticeAlert {
        this.title = title
        return this
    }

    fun setMessage(message: String): SweetNoticeAlert {
        this.message = message
        return this
    }

    fun setConfirmText(text: String): SweetNoticeAlert {
        this.confirmText = text
        return this
    }

    /** Shows it over context's activity; nothing shows without one. */
    fun show(context: Context?) {
        (context as? FragmentActivity)?.let { show(it) }
    }
}
