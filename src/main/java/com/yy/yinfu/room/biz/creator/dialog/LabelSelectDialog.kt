/*
 * Bottom sheet for picking room labels, with data flowing both ways through the activity-scoped
 * RoomCreatorViewModel. When the view is created it fills label_view from the view model's labels
 * list. On confirm it reads the selected labels back from label_view, passes them to setRoomLabel
 * and hides, so both the offered labels and the chosen result live in the shared view model rather
 * than in the dialog.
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
import com.yy.yinfu.room.biz.creator.widget.LabelItem
import tv.athena.util.display.DensityUtil
import kotlinx.android.synthetic.main.layout_label_select_dialog.*

class LabelSelectDialog : SimpleVMDialogFragment<RoomCreatorViewModel>() {

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_label_select_dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full width with a fixed 265dp height, which leaves more room than the other creator
        // dialogs for the list of labels.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 265f))
        dialog.window.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    override fun dimBehind(isLand: Boolean): Float {
        return 0.42f
    }

    override fun obtainViewModule(): RoomCreatorViewModel {
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomCreatorViewModel :: class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateLabels()
        tv_label_select.setOnClickListener{
            // The selection exists only in label_view until confirm. Cancelling discards it
            // without touching the view model.
            val labels = label_view.getSelectedLabels()
            viewModel.setRoomLabel(labels)
            hide()
        }

        tv_select_cancel.setOnClickListener{
            hide()
        }
    }


    private fun populateLabels() {
        val labels = viewModel.labels
        // When the view model has no labels this step is skipped, and label_view stays empty.
        if (labels.isNotEmpty()){
            addLabels(labels)
        }

    }

    private fun addLabels(labels : List<LabelItem>){
        labels.forEach {
            label_view.addLabel(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
