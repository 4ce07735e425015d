/*
 * A bottom-sheet dialog that lists the room labels as selectable items and writes the user's
 * choice back to the RoomSettingViewModel shared through the host activity. Labels come from the
 * view model's cachedLabels if present, otherwise from labelsLiveData when it delivers a non-null
 * list. Each label is added to setting_label_view, pre-selected when its id is in startTags.
 * Confirm sends the selected labels to updateLabels only after a list has loaded, and both buttons
 * hide the dialog.
 */
package com.yy.yinfu.room.biz.roomsetting.dialog

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.creator.service.LabelInfo
import com.yy.yinfu.room.biz.creator.widget.LabelItem
import com.yy.yinfu.room.biz.roomsetting.RoomSettingViewModel
import tv.athena.util.display.DensityUtil
import kotlinx.android.synthetic.main.layout_label_setting_select_dialog.*

class RoomSettingLabelSelectDialog : SimpleVMDialogFragment<RoomSettingViewModel>() {

    // Ids of labels to mark selected; read only while labels are being added, so it must be set
    // before they load.
    var startTags: List<Int> = emptyList()

    // Stays null until a label list arrives, and confirm skips the update while it is null.
    private var alllabels: List<LabelInfo>? = null

    override fun onGetLayoutResId(): Int = R.layout.layout_label_setting_select_dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 265f))
        dialog.window.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    override fun dimBehind(isLand: Boolean): Float = 0.42f

    override fun obtainViewModule(): RoomSettingViewModel {
        // Scoped to the host activity, so this dialog gets the same view model instance as the
        // activity's other fragments.
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomSettingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        setting_tv_label_select.setOnClickListener {
            val selectedLabels = setting_label_view.getSelectedLabels()
            // Without a loaded list the label view holds no items, so there is nothing meaningful
            // to send.
            if (alllabels != null) {
                viewModel.updateLabels(selectedLabels)
            }
            hide()
        }
        setting_tv_select_cancel.setOnClickListener {
            hide()
        }
    }

    private fun initialize() {
        // use the labels already held by the view model, otherwise wait for them to arrive
        if (viewModel.cachedLabels != null) {
            onFetchLabel(viewModel.cachedLabels!!)
        } else {
            viewModel.labelsLiveData.observe(this,
                    Observer<List<LabelInfo>> { labels -> if (labels != null) onFetchLabel(labels) })
        }
    }

    private fun onFetchLabel(labels: List<LabelInfo>) {
        alllabels = labels
        // Example: startTags [3] and labels with ids 1 and 3 add item 3 selected and item 1
        // unselected.
        for (labelInfo in labels) {
            setting_label_view.addLabel(
                    LabelItem(labelInfo.id, labelInfo.name), startTags.contains(labelInfo.id))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
