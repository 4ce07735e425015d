/*
 * Bottom sheet for picking a cover source. Choosing camera or album forwards the host activity to
 * the matching handler on the activity-scoped RoomCreatorViewModel, and then the dialog hides.
 * Cancel only hides, without calling the view model.
 */
package com.yy.yinfu.room.biz.creator.dialog

import android.app.Activity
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
import kotlinx.android.synthetic.main.layout_cover_select_dialog.*

/**
 * Desc:选择封面对话框
 *
 */

class CoverSelectDialog : SimpleVMDialogFragment<RoomCreatorViewModel>() {

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_cover_select_dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full screen width with a fixed 160dp height, converted to pixels for the window.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 160f))
        dialog.window.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    override fun dimBehind(isLand: Boolean): Float {
        // The same dim amount is used in portrait and landscape, because isLand is ignored.
        return 0.42f
    }

    override fun obtainViewModule(): RoomCreatorViewModel {
        // Scoped to the host activity, so this dialog gets the same RoomCreatorViewModel instance
        // as the activity and the other creator dialogs that fetch it this way. The fragment must
        // be attached to a FragmentActivity, or the cast fails.
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomCreatorViewModel :: class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_select_camera.setOnClickListener{
            // Called before hide so the fragment still holds its activity when the choice
            // is forwarded.
            viewModel.onSelectCamera(activity as Activity)
            hide()
        }

        tv_select_album.setOnClickListener{
            viewModel.onSelectAlbum(activity as Activity)
            hide()
        }

        tv_select_cancel.setOnClickListener{
            hide()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
