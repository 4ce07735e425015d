/*
 * Shows a centered, fixed-size dialog where the user types a room password. It takes the
 * RoomFoundationViewModel scoped to the hosting activity, so its join or minimize requests reach
 * the view model that the room screen shares. The buttons are wired once the view is created. Each
 * button calls the view model, then closes the keyboard and hides the dialog. The keyboard is
 * raised again on every resume.
 */
package com.yy.yinfu.room.foundation

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.View
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.RoomFoundationViewModel
import tv.athena.util.display.DensityUtil
import com.yy.yinfu.utils.KeyboardUtils
import com.yy.yinfu.utils.ToastUtils
import kotlinx.android.synthetic.main.layout_input_room_password_dialog.*

/** 房间密码输入dialog */
class RoomPwdInputDialog : SimpleVMDialogFragment<RoomFoundationViewModel>() {

    override fun onGetLayoutResId() = R.layout.layout_input_room_password_dialog

    override fun dimBehind(isLand: Boolean) = 0.42F

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // After the base class has built the dialog, its window is sized from dp converted to
        // pixels, here 280 by 165 dp.
        dialog.window?.setLayout(
            DensityUtil.dp2px(context, 280F),
            DensityUtil.dp2px(context, 165F)
        )
        return dialog
    }

    override fun onDestroyViewModel() {

    }

    override fun gravity(): Int = Gravity.CENTER

    override fun obtainViewModule(): RoomFoundationViewModel {
        return ViewModelProviders.of(activity as FragmentActivity)
            .get(RoomFoundationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    private fun initialize() {
        tv_input_cancel.setOnClickListener {
            viewModel.minimizeRoom()
            KeyboardUtils.hideSoftInput(edit_input_password)
            hide()
        }
        tv_input_ok.setOnClickListener {
            val et = edit_input_password
            val password = et.text.toString()
            // An empty password only shows a toast and keeps the dialog open, so no join request
            // is sent.
            if (password.isEmpty()) {
                ToastUtils.showShort(R.string.join_room_empty_password_error)
                return@setOnClickListener
            }
            viewModel.joinRoomWithPassword(password)
            KeyboardUtils.hideSoftInput(edit_input_password)
            hide()
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(edit_input_password)
    }
}
