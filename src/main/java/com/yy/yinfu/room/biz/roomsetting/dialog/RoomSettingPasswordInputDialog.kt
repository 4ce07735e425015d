/*
 * A centred dialog for entering a room password, stored on the activity-shared
 * RoomSettingViewModel. The soft keyboard opens each time the dialog resumes. On confirm, exactly
 * six characters are passed to setPassword and the dialog closes, while shorter input only shows a
 * hint toast and keeps it open. Confirm and cancel both hide the keyboard.
 */
package com.yy.yinfu.room.biz.roomsetting.dialog

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.View
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.roomsetting.RoomSettingViewModel
import com.yy.yinfu.utils.KeyboardUtils
import com.yy.yinfu.utils.ToastUtils
import tv.athena.util.display.DensityUtil
import kotlinx.android.synthetic.main.layout_password_input_dialog.*

class RoomSettingPasswordInputDialog : SimpleVMDialogFragment<RoomSettingViewModel>() {

    override fun onGetLayoutResId(): Int = R.layout.layout_password_input_dialog


    override fun dimBehind(isLand: Boolean): Float = 0.42f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A fixed 280 by 165dp box, placed in the middle of the screen through gravity().
        dialog.window?.setLayout(DensityUtil.dp2px(context, 280f), DensityUtil.dp2px(context, 165f))
        return dialog
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun obtainViewModule(): RoomSettingViewModel {
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomSettingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        tv_input_cancel.setOnClickListener {
            //取消，隐藏键盘，然后dismiss
            KeyboardUtils.hideSoftInput(edit_input_password)
            hide()
        }
        tv_input_ok.setOnClickListener {
            val password = edit_input_password.text.toString()
            // An empty field gives length 0, which falls in the hint branch.
            val length: Int = password.length
            // a password shorter than six characters only shows a hint
            if (length in 0..5) {
                ToastUtils.showShort(R.string.creator_room_input_password)
            } else if (length == 6) {
                viewModel.setPassword(password)
                hide()
            }
            //隐藏键盘
            KeyboardUtils.hideSoftInput(edit_input_password)
        }
    }

    override fun onResume() {
        super.onResume()
        // Showing the keyboard here rather than once at creation brings it back whenever the
        // dialog returns to the foreground.
        KeyboardUtils.showSoftInput(edit_input_password)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
