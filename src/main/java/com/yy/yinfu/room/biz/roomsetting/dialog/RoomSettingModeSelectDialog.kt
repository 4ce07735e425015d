/*
 * A bottom-sheet dialog for picking the room mode on the activity-shared RoomSettingViewModel. The
 * single-mode row and its tip both call setMode(1), while the multi-mic row and its tip both call
 * setMode(2). Every choice, and cancel, hides the dialog afterwards.
 */
package com.yy.yinfu.room.biz.roomsetting.dialog

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.roomsetting.RoomSettingViewModel
import tv.athena.util.display.DensityUtil
import kotlinx.android.synthetic.main.layout_mode_select_dialog.*

class RoomSettingModeSelectDialog : SimpleVMDialogFragment<RoomSettingViewModel>() {

    override fun onGetLayoutResId(): Int = R.layout.layout_mode_select_dialog


    override fun dimBehind(isLand: Boolean): Float = 0.42f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full screen width, a fixed 200dp height, and it slides up through BottomToTopAnim.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 200f))
        dialog.window.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    override fun obtainViewModule(): RoomSettingViewModel {
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomSettingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the title and the tip text are clickable, so tapping either line picks the same
        // mode.
        tv_select_single_mode.setOnClickListener {
            viewModel.setMode(1)
            hide()
        }

        tv_select_single_mode_tips.setOnClickListener {
            viewModel.setMode(1)
            hide()
        }

        tv_select_multi_mic.setOnClickListener {
            viewModel.setMode(2)
            hide()
        }

        tv_select_multi_mic_tips.setOnClickListener {
            viewModel.setMode(2)
            hide()
        }

        // Cancel leaves the current mode untouched.
        tv_model_select_cancel.setOnClickListener {
            hide()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
