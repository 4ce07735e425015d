/*
 * A centered dialog that asks the user to confirm singing. Confirming opens the selected-song list
 * in host mode and then hides this dialog. Cancelling only hides it.
 */
package com.yy.yinfu.room.biz.roommike.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.arch.dialog.SimpleDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.selectedsong.ui.SelectedSongListDialog
import kotlinx.android.synthetic.main.fragment_singing_confirm.*
import tv.athena.klog.api.KLog

class SingingConfirmDialog : SimpleDialogFragment() {
    private val TAG = "SingingConfirmDialog"

    override fun onGetLayoutResId(): Int = R.layout.fragment_singing_confirm

    override fun gravity(): Int = Gravity.CENTER

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // After the base dialog is built, its width is stretched to the parent and its height
            // wraps the content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks either button, the safe-call leaves that click unbound.
        tv_ok?.setOnClickListener {
            // The song list is requested before this dialog hides.
            showSelectedSongDialog()
            hide()
        }

        tv_cancel?.setOnClickListener {
            hide()
        }
    }

    private fun showSelectedSongDialog() {
        KLog.i(TAG, "showSelectedSongDialog")
        // No list opens when the fragment manager is null.
        fragmentManager?.let { SelectedSongListDialog.showWithIsHost(context, it) }
    }
}
