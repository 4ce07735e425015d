/*
 * Shows a centred confirm dialog built from the dialog_setting_logout layout. Its title and button
 * texts come from three properties, and it runs caller-given actions when a button is tapped.
 * onViewCreated reads the strings once, so they must be set before the view is built. setListener
 * keeps both lambdas in a lateinit ClickListener, and each button's click handler runs its lambda
 * and then calls hide().
 */
package com.yy.yinfu.home.setting.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleDialogFragment
import com.yy.yinfu.home.R

class SettingLogOutDialog : SimpleDialogFragment() {

    var title: String? = null
    var okButton: String? = null
    var cancelButton: String? = null


    override fun onGetLayoutResId(): Int {
        return R.layout.dialog_setting_logout
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textTitle = view.findViewById<TextView>(R.id.setting_logout_title)
        textTitle.text = title
        val okView = view.findViewById<TextView>(R.id.setting_logout_ok)
        okView.text = okButton
        okView.setOnClickListener {
            // Until setListener hands a listener on, a click does nothing and the dialog stays open.
            if (this::mListener.isInitialized) {
                // A null lambda is skipped, but hide() is still called.
                mListener.okButtonClickListener?.invoke()
                hide()
            }
        }
        val cancelView = view.findViewById<TextView>(R.id.setting_logout_cancel)
        cancelView.text = cancelButton
        cancelView.setOnClickListener {
            // Cancel follows the same rule as OK.
            if (this::mListener.isInitialized) {
                mListener.cancelButtonClickListener?.invoke()
                hide()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Unset until setListener runs, so every read first checks isInitialized.
     */
    private lateinit var mListener: ClickListener

    /** What the OK and cancel buttons do before the dialog hides. */
    fun setListener(ok: (() -> Unit)?, cancel: (() -> Unit)?) {
        // Each call builds a new ClickListener and replaces the earlier one, so only the last pair
        // of lambdas runs.
        mListener = ClickListener().apply {
            okButtonClickListener = ok
            cancelButtonClickListener = cancel
        }
    }

    inner class ClickListener {
        internal var okButtonClickListener: (() -> Unit)? = null
        internal var cancelButtonClickListener: (() -> Unit)? = null
    }
}
