/*
 * Shows a centred 280×165 dp password prompt that shares the activity-scoped RoomCreatorViewModel,
 * so an accepted password lands in the same view model instance the host activity uses. The
 * keyboard opens each time the dialog resumes. OK stores the text only when it has at least six
 * characters, and both buttons close the keyboard before hiding the dialog.
 */
package com.yy.yinfu.room.biz.creator.dialog

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.View
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.creator.RoomCreatorViewModel
import tv.athena.util.display.DensityUtil
import com.yy.yinfu.utils.KeyboardUtils
import com.yy.yinfu.utils.ToastUtils
import kotlinx.android.synthetic.main.layout_password_input_dialog.*

/**
 *
 * 客户端输入密码框
 */
class PasswordInputDialog : SimpleVMDialogFragment<RoomCreatorViewModel>() {

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_password_input_dialog
    }

    override fun dimBehind(isLand:Boolean): Float {
        return 0.42f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dp sizes are converted to pixels so the dialog keeps the same physical size on
            // screens of any density.
            window?.setLayout(DensityUtil.dp2px(context, 280f),
                DensityUtil.dp2px(context, 165f))
        }
    }

    override fun gravity():Int {
        return Gravity.CENTER
    }

    override fun obtainViewModule(): RoomCreatorViewModel {
        // Scoped to the host activity rather than this fragment, so the dialog and its host get
        // the same instance; if the host is not a FragmentActivity, the cast throws.
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomCreatorViewModel::class.java)
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        tv_input_cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(edit_input_password)
            hide()
        }

        tv_input_ok.setOnClickListener {
            val text = edit_input_password.text.toString()
            // Input shorter than six characters, for example five, only shows a toast and leaves
            // the dialog open for another try.
            if (text.isEmpty() || text.length < 6) {
                ToastUtils.showShort(R.string.creator_room_input_password)
            } else {
                viewModel.setRoomPassword(text)
                KeyboardUtils.hideSoftInput(edit_input_password)
                hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the app while the dialog is showing opens
        // the keyboard again.
        KeyboardUtils.showSoftInput(edit_input_password)
    }
}
