/*
 * Shows a full-width, 148 dp tall sheet that slides in with BottomToTopAnim and lets the user mark
 * the room as public or private. Each choice is passed to the activity-scoped
 * RoomCreatorViewModel, which it shares with the room creator screen, and then the dialog hides.
 * Cancel hides the dialog without touching the view model.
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
import kotlinx.android.synthetic.main.layout_requirement_select_dialog.*

/**
 * 修改房间需求
 */
class RequirementSelectDialog : SimpleVMDialogFragment<RoomCreatorViewModel>() {

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_requirement_select_dialog
    }

    override fun dimBehind(isLand:Boolean): Float {
        return 0.42f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Width follows the parent window, while height is a fixed dp value converted to
            // pixels.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(context, 148f))
            window.setWindowAnimations(R.style.BottomToTopAnim)
        }
    }

    override fun obtainViewModule(): RoomCreatorViewModel {
        // This uses the same activity scope as the password dialog, so the selection lands in the
        // instance the host activity holds.
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomCreatorViewModel::class.java)
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        tv_select_public.setOnClickListener {
            viewModel.apply {
                // The view model handles what public means; the dialog only reports the tap and
                // then closes.
                onSelectRequirementPublic()
            }
            hide()
        }

        tv_select_private.setOnClickListener {
            viewModel.apply {
                onSelectRequirementPrivate()
            }
            hide()
        }

        tv_select_cancel.setOnClickListener {
            hide()
        }
    }
}
