/*
 * Bottom sheet for choosing the room's mic mode. Each choice calls the matching single-mic or
 * multi-mic handler on the activity-scoped RoomCreatorViewModel and then hides. Cancel only hides.
 */
package com.yy.yinfu.room.biz.creator.dialog

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.creator.RoomCreatorViewModel
import tv.athena.util.display.DensityUtil
import kotlinx.android.synthetic.main.layout_mode_select_dialog.*

class ModeSelectDialog : SimpleVMDialogFragment<RoomCreatorViewModel>() {

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_mode_select_dialog
    }

    override fun dimBehind(isLand: Boolean): Float {
        return 0.42f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full width with a fixed 200dp height, which sits between the cover and label dialogs.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 200f))
        dialog.window.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    override fun obtainViewModule(): RoomCreatorViewModel {
        // The activity scope shares this view model with the creator screen, so the mode chosen
        // here is visible there after the dialog hides.
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomCreatorViewModel :: class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_select_single_mode.setOnClickListener{
            viewModel.onSelectSingleMic()
            hide()
        }
        // The hint text under an option is clickable too and triggers the same choice, so tapping
        // either an option's title or its tip selects that mode.
        tv_select_single_mode_tips.setOnClickListener{
            viewModel.onSelectSingleMic()
            hide()
        }

        tv_select_multi_mic.setOnClickListener{
            viewModel.onSelectMultiMic()
            hide()
        }

        tv_select_multi_mic_tips.setOnClickListener{
            viewModel.onSelectMultiMic()
            hide()
        }

        tv_model_select_cancel.setOnClickListener{
            hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
