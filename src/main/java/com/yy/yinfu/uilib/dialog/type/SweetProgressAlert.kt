package com.yy.yinfu.uilib.dialog.type

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.BaseRxDialog

/**
 * A waiting dialog: a spinner with a message, read when its view is created.
 */
class SweetProgressAlert : BaseRxDialog() {
    /**
     * Read only in onViewCreated, so a change after the dialog shows is not displayed.
     */
    var message: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_sweet_progress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_content)!!.text = message
    }

    fun setMessage(message: String): SweetProgressAlert {
        this.message = message
        return this
    }
}
